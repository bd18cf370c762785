/*
 * Stand-in for Realm's RealmQuery (Realm's storage engine is a native library): builds conditions
 * over the objects of a class, a RealmList or earlier results, and runs them in memory.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.TableQuery.Op;

import java.util.List;
import java.util.concurrent.Callable;

public class RealmQuery<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final TableQuery query;

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this(realm, clazz, realm.schema.getTable((Class<? extends RealmModel>) clazz), null);
    }

    RealmQuery(BaseRealm realm, Class<E> clazz, Table table, Callable<List<Long>> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = new TableQuery(table, base != null ? base : table::getObjectKeys);
    }

    private RealmQuery<E> condition(String fieldName, Op op, Object value, Case casing) {
        realm.checkIfValid();
        query.condition(fieldName, op, value, casing);
        return this;
    }

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        query.beginGroup();
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        query.endGroup();
        return this;
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        query.or();
        return this;
    }

    public RealmQuery<E> and() {
        realm.checkIfValid();
        return this;
    }

    public RealmQuery<E> isNull(String fieldName) {
        return condition(fieldName, Op.IS_NULL, null, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, Op.EQUAL, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, Op.EQUAL, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, Op.EQUAL, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, Op.EQUAL, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return condition(fieldName, Op.EQUAL, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return condition(fieldName, Op.NOT_EQUAL, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, Op.NOT_EQUAL, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return condition(fieldName, Op.NOT_EQUAL, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return condition(fieldName, Op.NOT_EQUAL, value, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return condition(fieldName, Op.IN, values, casing);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return condition(fieldName, Op.IN, values, Case.SENSITIVE);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return condition(fieldName, Op.GREATER, value, Case.SENSITIVE);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return condition(fieldName, Op.GREATER_EQUAL, value, Case.SENSITIVE);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return condition(fieldName, Op.LESS, value, Case.SENSITIVE);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return condition(fieldName, Op.LESS_EQUAL, value, Case.SENSITIVE);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        query.sort(fieldNames, sortOrders);
        return this;
    }

    public RealmQuery<E> distinct(String firstFieldName, String... remainingFieldNames) {
        realm.checkIfValid();
        String[] fieldNames = new String[1 + remainingFieldNames.length];
        fieldNames[0] = firstFieldName;
        System.arraycopy(remainingFieldNames, 0, fieldNames, 1, remainingFieldNames.length);
        query.distinct(fieldNames);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        realm.checkIfValid();
        query.limit(limit);
        return this;
    }

    public long count() {
        realm.checkIfValid();
        return query.find().size();
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, query);
    }

    // The stand-in's queries answer at once, so the async results are loaded when returned.
    public RealmResults<E> findAllAsync() {
        // This stub makes no thread check, unlike Realm, whose findAllAsync throws
        // IllegalStateException on a thread that cannot deliver notifications, such as one without
        // a Looper.
        return findAll();
    }

    // The stand-in's queries answer at once, so the async result is the first match itself.
    public E findFirstAsync() {
        // With no match this gives null, unlike Realm, whose findFirstAsync never gives null but
        // an object that is not yet loaded and turns invalid when nothing matched.
        return findFirst();
    }

    public E findFirst() {
        realm.checkIfValid();
        List<Long> keys = query.find();
        return keys.isEmpty() ? null : RealmResults.element(realm, clazz, query.getTable(), keys.get(0));
    }
}
