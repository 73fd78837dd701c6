// Stand-in for Realm Java (io.realm), whose library only loads on Android ABIs, not on a desktop JVM.
package io.realm;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/**
 * The stored objects found by a query, at the time it ran.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final Class<?> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<?> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * Removes these objects from the store; the results are empty afterwards. Needs a transaction.
     *
     * @return true if any object was removed
     */
    public boolean deleteAllFromRealm() {
        realm.checkIfValidAndInTransaction();
        if (objects.isEmpty()) {
            return false;
        }
        InMemoryStore store = realm.store();
        synchronized (store) {
            List<RealmModel> table = store.table(clazz);
            for (E object : objects) {
                for (Iterator<RealmModel> it = table.iterator(); it.hasNext(); ) {
                    if (it.next() == object) {
                        it.remove();
                        break;
                    }
                }
            }
        }
        objects.clear();
        return true;
    }
}
