package app.results;

import app.reports.ReportResponse;

/** The server's answer to a report sent from a report dialog, under the name the dialogs' listeners give it. */
public class CommentResult extends ReportResponse {
}
