package com.pelnovik.ui.login;

import android.util.Patterns;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Checks a form's fields before it is sent: each rule names a field, what its text must satisfy and the error
 * the field shows when it does not.
 */
public final class FormValidator {
    private final List<TextView> fields = new ArrayList<>();
    private final List<Predicate<String>> rules = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();

    public FormValidator add(TextView field, Predicate<String> rule, String message) {
        fields.add(field);
        rules.add(rule);
        messages.add(message);
        return this;
    }

    public FormValidator addEmail(TextView field, String message) {
        return add(field, text -> Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches(), message);
    }

    public FormValidator addMinLength(TextView field, int length, String message) {
        return add(field, text -> text.length() >= length, message);
    }

    /** Shows the error of every field that breaks its rule; true when none does. */
    public boolean validate() {
        boolean valid = true;
        for (int i = 0; i < fields.size(); i++) {
            TextView field = fields.get(i);
            if (!rules.get(i).test(field.getText().toString())) {
                field.setError(messages.get(i));
                valid = false;
            }
        }
        return valid;
    }

    /** Takes the errors of the last check off the fields. */
    public void clear() {
        for (TextView field : fields) {
            field.setError(null);
        }
    }
}
