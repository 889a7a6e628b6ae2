/*
 * Holds a server reply to a report, its status and message, with no setters.
 */
package app.reports;

public class ReportResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
