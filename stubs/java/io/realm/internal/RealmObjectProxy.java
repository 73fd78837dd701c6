// Stand-in for Realm Java (io.realm), whose library only loads on Android ABIs, not on a desktop JVM.
package io.realm.internal;

/**
 * Implemented by the generated proxy subclasses of a model. The in-memory stand-in stores the model
 * objects themselves and creates no proxies, so no object is ever an instance of this interface and
 * the models' constructor call to {@link #realm$injectObjectContext()} never runs.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
