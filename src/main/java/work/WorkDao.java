/*
 * Data access contract for stored work records. It covers inserting a record with an initial
 * state, updating its payload, state, timestamp and tags, deleting by id or by a time cutoff,
 * marking completion, and observing a record by id. runInTransaction takes a Callable and returns
 * its result as an Object.
 */
package work;

import java.util.Set;
import java.util.concurrent.Callable;

import transactions.TransactionData;

import records.RecordId;

import payloads.Payload;

import transactions.WorkState;

import observables.ObservableRecord;

public interface WorkDao {

	ObservableRecord observeById(RecordId id);

	void insertEntry(TransactionData entry,
					 WorkState state);

	void updatePayload(TransactionData id,
					   Payload payload);

	void updateState(TransactionData id,
					 WorkState state);

	/**
	 * Same as updateState but also takes a timestamp, as updateWithTime does for payload updates.
	 */
	void updateStateAt(TransactionData id,
					   WorkState state,
					   long timestamp);

	void updateWithTime(TransactionData id,
						Payload payload,
						long timestamp);

	void updateEntry(RecordId id,
					 Payload entry);

	void deleteEntry(RecordId entry);

	void deleteById(RecordId id);

	void deleteBefore(long before);

	void markCompleted(RecordId id);

	/**
	 * Takes separate sets of tags to add and remove, while replaceTags takes the full new set.
	 */
	void updateTags(RecordId id,
					Set<String> added,
					Set<String> removed);

	void replaceTags(RecordId id,
					 Set<String> tags);

	Object runInTransaction(Callable<Object> function);
}
