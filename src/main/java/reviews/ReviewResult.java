/*
 * Holds a review call's status and message strings, read through getters.
 */
package reviews;

public class ReviewResult {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
