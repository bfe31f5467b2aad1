/*
 * Two-way lookup between transport Priority constants and their integer codes, built once in a
 * static block from a single table.
 */
package app.priority;

import app.library.RegistrarDispatcher;

import android.util.SparseArray;

import java.util.HashMap;

import transport.Priority;

public final class PriorityMapping {

    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // The sparse array is filled from the map, so both directions agree. SparseArray.append
        // also accepts keys in the non-ascending order a HashMap may yield.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value "
                    + priority);
        }
        return value;
    }

    /**
     * Example: fromValue(2) returns HIGHEST, while fromValue(5) throws IllegalArgumentException
     * with the message "Unknown Priority for value 5".
     */
    public static Priority fromValue(int priorityValue) {
        Priority priority = priorityByValue.get(priorityValue);
        if (priority == null) {
            throw new IllegalArgumentException(
                    RegistrarDispatcher.appendInt(priorityValue, "Unknown Priority for value "));
        }
        return priority;
    }
}
