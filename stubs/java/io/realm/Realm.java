// Stand-in for Realm Java (io.realm), whose library only loads on Android ABIs, not on a desktop JVM.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

/**
 * An instance of an in-memory object store. All instances of one configuration share the same
 * objects for the life of the process. Writes must happen inside a transaction; one transaction
 * runs at a time.
 */
public class Realm {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final InMemoryStore store;
    private InMemoryStore.Snapshot transactionSnapshot;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.store = InMemoryStore.forConfiguration(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores a copy of the object and returns the stored copy. Throws when an object with the same
     * primary key is already stored.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValidAndInTransaction();
        checkNotNullObject(object);
        Field primaryKey = InMemoryStore.primaryKey(object.getClass());
        if (primaryKey != null && findByPrimaryKey(object.getClass(), InMemoryStore.get(primaryKey, object)) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: "
                    + InMemoryStore.get(primaryKey, object));
        }
        E copy = InMemoryStore.newCopy(object);
        store.table(object.getClass()).add(copy);
        return copy;
    }

    /**
     * Stores a copy of the object, or, when an object with the same primary key is stored, writes
     * the object's fields into that one. Returns the stored object.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValidAndInTransaction();
        checkNotNullObject(object);
        Field primaryKey = InMemoryStore.primaryKey(object.getClass());
        if (primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        RealmModel existing = findByPrimaryKey(object.getClass(), InMemoryStore.get(primaryKey, object));
        if (existing == null) {
            E copy = InMemoryStore.newCopy(object);
            store.table(object.getClass()).add(copy);
            return copy;
        }
        if (existing != object) {
            InMemoryStore.copyFields(object, existing);
        }
        return (E) existing;
    }

    /**
     * Returns detached copies: changing them does not change the store.
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(InMemoryStore.newCopy(object));
        }
        return copies;
    }

    public void beginTransaction() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        transactionSnapshot = store.snapshot();
    }

    public void commitTransaction() {
        checkIfValidAndInTransaction();
        transactionSnapshot = null;
        store.writeLock.unlock();
    }

    /**
     * Undoes every change made since beginTransaction.
     */
    public void cancelTransaction() {
        checkIfValidAndInTransaction();
        store.restore(transactionSnapshot);
        transactionSnapshot = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return transactionSnapshot != null;
    }

    /**
     * Runs the transaction and commits it; if it throws, its changes are undone and the exception
     * is passed on.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Ends this instance; a transaction still open is undone. The stored objects stay for other
     * instances.
     */
    public void close() {
        if (closed) {
            return;
        }
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
    }

    InMemoryStore store() {
        return store;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfValidAndInTransaction() {
        checkIfValid();
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static void checkNotNullObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private RealmModel findByPrimaryKey(Class<?> clazz, Object value) {
        Field primaryKey = InMemoryStore.primaryKey(clazz);
        synchronized (store) {
            for (RealmModel stored : store.table(clazz)) {
                if (Objects.equals(InMemoryStore.get(primaryKey, stored), value)) {
                    return stored;
                }
            }
        }
        return null;
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
