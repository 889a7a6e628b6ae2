package app.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Reads the backend's JSON answers: the Gson the converters use, lenient about the backend's nulls. */
public class ResponseParser {

    public final Gson gson;

    public ResponseParser(Gson gson) {
        this.gson = gson;
    }

    public ResponseParser() {
        this(new GsonBuilder().setLenient().create());
    }
}
