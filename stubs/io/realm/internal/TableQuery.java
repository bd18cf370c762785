/*
 * Stand-in for Realm's TableQuery (Realm's storage engine is a native library): conditions on field
 * paths ("member.id" follows links), grouped with and/or, then sort, distinct and limit steps
 * applied in the order they were given.
 */
package io.realm.internal;

import io.realm.Case;
import io.realm.RealmFieldType;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

public class TableQuery {
    public enum Op {
        EQUAL, NOT_EQUAL, GREATER, GREATER_EQUAL, LESS, LESS_EQUAL, IS_NULL, IN
    }

    private interface Term {
        boolean matches(UncheckedRow row);
    }

    // A group is an or-list of and-lists.
    private static final class Group implements Term {
        final List<List<Term>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        @Override
        public boolean matches(UncheckedRow row) {
            boolean result = false;
            for (List<Term> terms : alternatives) {
                boolean all = true;
                for (Term term : terms) {
                    if (!term.matches(row)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    result = true;
                    break;
                }
            }
            return result;
        }
    }

    private final Table table;
    private final Callable<List<Long>> base;
    private final List<Group> stack = new ArrayList<>();
    private final List<Callable<Void>> steps = new ArrayList<>();
    private List<Long> keys;

    public TableQuery(Table table, Callable<List<Long>> base) {
        this.table = table;
        this.base = base;
        stack.add(new Group());
    }

    public Table getTable() {
        return table;
    }

    public void beginGroup() {
        Group group = new Group();
        add(group);
        stack.add(group);
    }

    public void endGroup() {
        if (stack.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup() before endGroup().");
        }
        stack.remove(stack.size() - 1);
    }

    public void or() {
        stack.get(stack.size() - 1).alternatives.add(new ArrayList<>());
    }

    public void condition(String fieldPath, Op op, Object value, Case casing) {
        final String[] path = fieldPath.split("\\.");
        // Every field on the path must exist, as in Realm.
        valueType(path);
        add(row -> {
            List<Object> values = new ArrayList<>();
            collect(row, path, 0, values);
            return test(op, values, value, casing);
        });
    }

    private void add(Term term) {
        Group group = stack.get(stack.size() - 1);
        group.alternatives.get(group.alternatives.size() - 1).add(term);
    }

    public void sort(String[] fieldPaths, Sort[] orders) {
        List<Comparator<UncheckedRow>> comparators = new ArrayList<>();
        for (int i = 0; i < fieldPaths.length; i++) {
            final String[] path = fieldPaths[i].split("\\.");
            valueType(path);
            Comparator<UncheckedRow> comparator = (a, b) -> compare(single(a, path), single(b, path));
            comparators.add(orders[i] == Sort.DESCENDING ? comparator.reversed() : comparator);
        }
        steps.add(() -> {
            List<UncheckedRow> rows = rows(keys);
            // A stable sort, so rows that tie keep their earlier order.
            Collections.sort(rows, (a, b) -> {
                for (Comparator<UncheckedRow> comparator : comparators) {
                    int result = comparator.compare(a, b);
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            });
            keys = keysOf(rows);
            return null;
        });
    }

    // Keeps the first row of each distinct combination of values.
    public void distinct(String[] fieldPaths) {
        final List<String[]> paths = new ArrayList<>();
        for (String fieldPath : fieldPaths) {
            String[] path = fieldPath.split("\\.");
            valueType(path);
            paths.add(path);
        }
        steps.add(() -> {
            Set<List<Object>> seen = new HashSet<>();
            List<Long> kept = new ArrayList<>();
            for (UncheckedRow row : rows(keys)) {
                List<Object> values = new ArrayList<>();
                for (String[] path : paths) {
                    values.add(single(row, path));
                }
                if (seen.add(values)) {
                    kept.add(row.objectKey);
                }
            }
            keys = kept;
            return null;
        });
    }

    public void limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only limits >= 1 are allowed. Yours was: " + limit);
        }
        steps.add(() -> {
            if (keys.size() > limit) {
                keys = new ArrayList<>(keys.subList(0, (int) limit));
            }
            return null;
        });
    }

    public List<Long> find() {
        try {
            Group root = stack.get(0);
            List<Long> found = new ArrayList<>();
            for (Long key : base.call()) {
                if (table.hasRow(key) && root.matches(table.getUncheckedRow(key))) {
                    found.add(key);
                }
            }
            keys = found;
            for (Callable<Void> step : steps) {
                step.call();
            }
            return keys;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private List<UncheckedRow> rows(List<Long> keys) {
        List<UncheckedRow> rows = new ArrayList<>();
        for (Long key : keys) {
            rows.add(table.getUncheckedRow(key));
        }
        return rows;
    }

    private static List<Long> keysOf(List<UncheckedRow> rows) {
        List<Long> keys = new ArrayList<>();
        for (UncheckedRow row : rows) {
            keys.add(row.objectKey);
        }
        return keys;
    }

    private RealmFieldType valueType(String[] path) {
        Table current = table;
        RealmFieldType type = null;
        for (int i = 0; i < path.length; i++) {
            long column = current.getColumnKey(path[i]);
            if (column == Table.NO_MATCH) {
                throw new IllegalArgumentException("Invalid query: field '" + path[i] + "' not found in class '" + current.getClassName() + "'.");
            }
            type = current.getColumnType(column);
            if (i < path.length - 1) {
                current = current.getLinkTarget(column);
            }
        }
        return type;
    }

    // Gathers the values at the end of the path; a link list on the way gives one value per element.
    private static void collect(UncheckedRow row, String[] path, int index, List<Object> out) {
        Table table = row.table;
        long column = table.getColumnKey(path[index]);
        Property property = table.column(column);
        Object value = table.get(row.objectKey, column);
        boolean last = index == path.length - 1;
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (last) {
                    out.add(property.linkedClassName == null ? item : null);
                } else {
                    collect(table.getLinkTarget(column).getUncheckedRow((Long) item), path, index + 1, out);
                }
            }
        } else if (last) {
            out.add(property.type == RealmFieldType.OBJECT ? value : value);
        } else if (value == null) {
            out.add(null);
        } else {
            collect(table.getLinkTarget(column).getUncheckedRow((Long) value), path, index + 1, out);
        }
    }

    private static Object single(UncheckedRow row, String[] path) {
        List<Object> values = new ArrayList<>();
        collect(row, path, 0, values);
        return values.isEmpty() ? null : values.get(0);
    }

    private static boolean test(Op op, List<Object> values, Object expected, Case casing) {
        switch (op) {
            case NOT_EQUAL:
                for (Object value : values) {
                    if (test(Op.EQUAL, Collections.singletonList(value), expected, casing)) {
                        return false;
                    }
                }
                return true;
            default:
                for (Object value : values) {
                    if (matches(op, value, expected, casing)) {
                        return true;
                    }
                }
                return false;
        }
    }

    private static boolean matches(Op op, Object value, Object expected, Case casing) {
        switch (op) {
            case IS_NULL:
                return value == null;
            case IN:
                for (Object item : (Object[]) expected) {
                    if (matches(Op.EQUAL, value, item, casing)) {
                        return true;
                    }
                }
                return false;
            case EQUAL:
                if (value == null || expected == null) {
                    return value == expected;
                }
                return compare(text(value, casing), text(expected, casing)) == 0;
            default:
                if (value == null || expected == null) {
                    return false;
                }
                int result = compare(value, expected);
                return op == Op.GREATER ? result > 0 : op == Op.GREATER_EQUAL ? result >= 0
                        : op == Op.LESS ? result < 0 : result <= 0;
        }
    }

    private static Object text(Object value, Case casing) {
        // This stub lower-cases each String with Locale.ROOT, so case-insensitive equality covers
        // every Unicode letter, unlike Realm, which documents Case.INSENSITIVE as working only for
        // Latin-1 characters.
        return casing == Case.INSENSITIVE && value instanceof String ? ((String) value).toLowerCase(Locale.ROOT) : value;
    }

    // Nulls come first; numbers compare by value whatever their boxed type.
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
