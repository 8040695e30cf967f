/*
 * Maps datatransport Priority values to small integers and back, using two tables filled once in
 * the static initializer: DEFAULT is 0, VERY_LOW 1 and HIGHEST 2.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
    public static SparseArray<Priority> priorityById = new SparseArray<>();
    public static HashMap<Priority, Integer> valueByPriority;

    static {
        HashMap<Priority, Integer> hashMap = new HashMap<>();
        valueByPriority = hashMap;
        hashMap.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // The reverse table is built from the forward one, so the two always agree;
        // SparseArray.append accepts the keys in whatever order the HashMap yields them.
        for (Priority priority : valueByPriority.keySet()) {
            priorityById.append(valueByPriority.get(priority).intValue(), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer num = valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    /**
     * Any int outside 0 to 2, such as 3, throws IllegalArgumentException.
     */
    public static Priority toPriority(int value) {
        Priority priority = priorityById.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
}
