package app.dispatch;

import java.util.LinkedList;
import java.util.UUID;

/** The downloads waiting for a free slot (the active-download limit), resumed first in, first out. */
public class ResumeQueue {
    public final LinkedList<UUID> queue = new LinkedList<>();
}
