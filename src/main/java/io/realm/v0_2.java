/*
 * Collects mutable realm settings and turns them into a RealmConfiguration. The constructor fills
 * in defaults from a Context, callers may then change the public fields, and a() reads them all
 * only when it is called. a() first sets h and i when library checks cached in Util succeed. It
 * then reduces the module sets to one fs.g0_2 and passes it, with the file path and the other
 * fields, to the RealmConfiguration constructor.
 */
package io.realm;

import android.content.Context;

import io.reactivex.Flowable;
import io.realm.internal.Util;

import java.io.File;
import java.util.HashSet;

// Collects the settings of a realm and builds its RealmConfiguration.
public final class v0_2 {

    public File a;
    public String b;
    public long c;
    public b1_2 d;
    public fs.q e;
    public HashSet f = new HashSet<>();
    public HashSet g = new HashSet<>();
    public long k = Long.MAX_VALUE;
    public boolean l;
    public boolean m;
    public CompactOnLaunchCallback j;
    public ls.i_2 h;
    public fh.i_2 i;

    /**
     * A null context throws IllegalStateException. Otherwise the defaults are "default.realm" in
     * the context's files directory, version 0, no d, fs.q.FULL, m true, and RealmConfiguration.s
     * in f only when it is non-null.
     */
    public v0_2(Context context) {
        if (context == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        fs.c0.a(context);
        a = context.getFilesDir();
        b = "default.realm";
        c = 0;
        d = null;
        e = fs.q.FULL;
        j = null;
        if (RealmConfiguration.s != null) {
            f.add(RealmConfiguration.s);
        }
        l = false;
        m = true;
    }

    public final RealmConfiguration a() {
        Class<Util> utilClass = Util.class;
        // A value already placed in h is kept. The check runs only while h is null.
        if (h == null) {
            boolean rxAvailable;
            // The availability check runs once and is cached in Util.
            synchronized (utilClass) {
                if (Util.a == null) {
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        int bufferSize = Flowable.BUFFER_SIZE;
                        Util.a = Boolean.TRUE;
                    } catch (ClassNotFoundException ex) {
                        Util.a = Boolean.FALSE;
                    }
                }
                rxAvailable = Util.a;
            }
            // When the cached answer is false, h stays null and goes into the configuration as
            // null.
            if (rxAvailable) {
                h = new ls.i_2();
            }
        }

        // This mirrors the h branch but caches its answer in Util.b and sets i.
        if (i == null) {
            boolean flowAvailable;
            synchronized (utilClass) {
                if (Util.b == null) {
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        Util.b = Boolean.TRUE;
                    } catch (ClassNotFoundException ex) {
                        Util.b = Boolean.FALSE;
                    }
                }
                flowAvailable = Util.b;
            }
            if (flowAvailable) {
                i = new fh.i_2();
            }
        }

        Object defaultModule = RealmConfiguration.s;

        File realmFolder = a;
        String realmFileName = b;
        // With the defaults, this resolves to the files directory joined with "default.realm".
        File canonicalPath = new File(realmFolder, realmFileName);

        long realmVersion = c;
        b1_2 realmMigration = d;
        fs.q realmDurability = e;
        HashSet realmModules = f;
        HashSet realmLibraryModules = g;
        int size = realmLibraryModules.size();
        fs.g0_2 module;
        // A non-empty g wins, and f is then ignored. With g empty and one entry in f, that entry's
        // canonical class name is resolved directly. Two entries give an is.a_2 over both, and
        // zero entries give one over an empty array.
        if (size > 0) {
            module = new is.a_2(RealmConfiguration.t, realmLibraryModules);
        } else {
            int size1 = realmModules.size();
            if (size1 == 1) {
                module = RealmConfiguration.b(realmModules.iterator().next().getClass().getCanonicalName());
            } else {
                fs.g0_2[] realmModuleArr = new fs.g0_2[realmModules.size()];
                // The array is sized from the same set being iterated, so this index stays in
                // bounds.
                int size1Ex = 0;
                for (Object realmModule : realmModules) {
                    realmModuleArr[size1Ex] = RealmConfiguration.b(realmModule.getClass().getCanonicalName());
                    size1Ex++;
                }
                module = new is.a_2(realmModuleArr);
            }
        }

        ls.i_2 observableFactory = h;
        CompactOnLaunchCallback compactOnLaunch = j;
        long maxDepthOfVersions = k;
        boolean shouldDelete = l;
        boolean writesOnUi = m;
        return new RealmConfiguration(canonicalPath, realmVersion, realmMigration, realmDurability, module, observableFactory, compactOnLaunch, maxDepthOfVersions, shouldDelete, writesOnUi);
    }
}
