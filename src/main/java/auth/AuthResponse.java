/*
 * Answer of an auth call: a status carrying a code and a message, plus the data and payload
 * strings.
 */
package auth;

public class AuthResponse {
    private Status status;
    private String data;
    private String payload;

    public Status getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    public String getPayload() {
        return payload;
    }

    public static class Status {
        /**
         * The code is boxed, so callers comparing it must handle null.
         */
        private Integer code;
        private String message;

        public Integer getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
