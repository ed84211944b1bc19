// Stand-in for WorkManager's Processor: the tags of each work id and the executed work with its reschedule flag.
package androidx.work.impl;

import androidx.work.impl.model.WorkGenerationalId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Processor {
    public final Map<String, List<String>> tags = new HashMap<>();
    public final Map<WorkGenerationalId, Boolean> executed = new HashMap<>();

    public static Object a(Processor processor, ArrayList list, String workSpecId) {
        List<String> workTags = processor.tags.get(workSpecId);
        if (workTags != null) {
            list.addAll(workTags);
        }
        return workSpecId;
    }

    public static void b(Processor processor, WorkGenerationalId id, boolean needsReschedule) {
        processor.executed.put(id, needsReschedule);
    }
}
