// Stand-in for the shrunk class mapper of the realtime database: toStored turns a value to be
// written into its stored form (an object becomes a map of its public fields), and a(value,
// Class) maps a stored value back to a String or to a class with public fields.
package c.b.e.e.d.c.a;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class a_2 {

    public static <T> T a(Object value, Class<T> type) {
        // isInstance is false for primitive classes, so an int or long field throws below, where
        // the database's mapper converts numbers.
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException(
                    "Cannot map a " + value.getClass().getName() + " to " + type.getName());
        }
        try {
            T object = type.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                Object fieldValue = ((Map<?, ?>) value).get(field.getName());
                if (!Modifier.isStatic(field.getModifiers()) && fieldValue != null) {
                    field.set(object, a(fieldValue, field.getType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot map a value to " + type.getName(), e);
        }
    }

    /** The stored form of a value: null, a String, a number, a Boolean, or a sorted map. */
    public static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        // A List has no public fields, so it stores as nothing here, while the database keeps its
        // items under their indexes.
        Map<?, ?> entries = value instanceof Map ? (Map<?, ?>) value : publicFields(value);
        TreeMap<String, Object> stored = new TreeMap<>();
        for (Map.Entry<?, ?> entry : entries.entrySet()) {
            Object child = toStored(entry.getValue());
            if (child != null) {
                stored.put(String.valueOf(entry.getKey()), child);
            }
        }
        return stored.isEmpty() ? null : stored;
    }

    private static Map<String, Object> publicFields(Object object) {
        Map<String, Object> fields = new LinkedHashMap<>();
        try {
            for (Field field : object.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    fields.put(field.getName(), field.get(object));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot store a " + object.getClass().getName(), e);
        }
        return fields;
    }
}
