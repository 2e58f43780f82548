// Stand-in for LitePal (not served by the registry here): stores LitePalSupport models in the app's SQLite database litepal.db, one table per class with an id and a TEXT column per plain field (a field named id reads the row id), values passed as parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike LitePal, which needs LitePal.initialize and takes the database name and mapped classes
 * from litepal.xml, this stub opens litepal.db in the current Application and creates a table when
 * a class is first used.
 */
public final class LitePal {
    private static final List<Class<?>> BOXED = Arrays.asList(String.class, Boolean.class, Integer.class, Long.class,
            Float.class, Double.class, Short.class, Byte.class);
    private static Context sOwner;
    private static SQLiteDatabase sDb;

    /** The database of the running Application (reopened when the Application changes, as between tests). */
    private static SQLiteDatabase db() {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (sDb == null || app != sOwner) {
            sDb = app.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            sOwner = app;
        }
        return sDb;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) continue;
                // Only primitive, boxed and String fields become columns here, whereas LitePal
                // also maps fields such as java.util.Date and byte[].
                if (t.isPrimitive() || BOXED.contains(t)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static String table(Class<?> type) {
        SQLiteDatabase db = db();
        String name = type.getSimpleName().toLowerCase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        // Every column is TEXT in this stub, whereas LitePal gives numeric and boolean fields
        // INTEGER or REAL columns.
        for (Field f : columns(type)) if (!f.getName().equalsIgnoreCase("id")) sql.append(", \"").append(f.getName().toLowerCase()).append("\" TEXT");
        db.execSQL(sql.append(")").toString());
        return name;
    }

    public static synchronized boolean saveOrUpdate(LitePalSupport model, String... conditions) {
        String table = table(model.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                if (f.getName().equalsIgnoreCase("id")) continue;
                Object v = f.get(model);
                values.put(f.getName().toLowerCase(), v == null ? null : String.valueOf(v));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        if (where != null && db().update(table, values, where, args) > 0) return true;
        return db().insert(table, null, values) != -1;
    }

    /** Deletes the rows matching the condition (conditions[0] a WHERE clause with ? marks, the rest its values), all rows without one. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db().delete(table(modelClass), where, args);
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        try (Cursor c = db().query(table(modelClass), null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    String v = c.getString(c.getColumnIndexOrThrow(f.getName().toLowerCase()));
                    if (v != null) f.set(model, parse(f.getType(), v));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static Object parse(Class<?> t, String v) {
        if (t == String.class) return v;
        if (t == boolean.class || t == Boolean.class) return Boolean.valueOf(v);
        if (t == int.class || t == Integer.class) return Integer.valueOf(v);
        if (t == long.class || t == Long.class) return Long.valueOf(v);
        if (t == float.class || t == Float.class) return Float.valueOf(v);
        if (t == double.class || t == Double.class) return Double.valueOf(v);
        if (t == short.class || t == Short.class) return Short.valueOf(v);
        if (t == byte.class || t == Byte.class) return Byte.valueOf(v);
        return v.charAt(0);
    }
}
