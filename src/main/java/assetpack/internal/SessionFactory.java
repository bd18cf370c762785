/*
 * Serves either as a provider of pack objects or as a holder of class metadata, and the
 * constructor decides what each field means. The two provider-based constructors store eight
 * providers and set mode, which picks whether get builds an ExtractionRunner or a
 * PackStateManager. The metadata constructor keeps a class kind, a version, string arrays and a
 * multifile name, and the string constructor keeps eight strings, an entry type and a mode.
 * variant records which kind of construction was used and affects only toString.
 */
package assetpack.internal;

public final class SessionFactory implements coreinternal.Provider {

    /**
     * 0 for the provider constructors, 1 for the string constructor, 2 for the metadata
     * constructor.
     */
    public final int variant;
    /**
     * Picks the object that get builds: 0 gives an ExtractionRunner and any other value a
     * PackStateManager.
     */
    public final int mode;
    public final Object dependencyA;
    public final Object dependencyB;
    public final Object dependencyC;
    public final Object dependencyD;
    public final Object dependencyE;
    public final Object multifileName;
    public final Object dependencyF;
    public final Object dependencyG;

    public SessionFactory(kotlinmeta.ClassKind dependencyA, metaversion.MetadataVersion dependencyB,
                          String[] dependencyC, String[] dependencyD, String[] dependencyE,
                          String multifileName, int mode, String dependencyF,
                          byte[] dependencyG) {
        this.variant = 2;
        // The kind is checked before anything is stored, and getMultifileClassName later compares
        // it against MULTIFILE_CLASS_PART.
        runtime.Checks.requireParameter(dependencyA, "kind");
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.multifileName = multifileName;
        this.mode = mode;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
    }

    public SessionFactory(coreinternal.Provider dependencyA, coreinternal.Provider dependencyB,
                          coreinternal.Provider dependencyC, coreinternal.Provider dependencyD,
                          coreinternal.Provider dependencyE, coreinternal.Provider multifileName,
                          coreinternal.Provider dependencyF, coreinternal.Provider dependencyG) {
        this.variant = 0;
        this.mode = 0;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.multifileName = multifileName;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
    }

    /**
     * The unused byte array only tells this overload apart from the eight-provider one above. The
     * parameters come in the same order in which get passes them to PackStateManager, so each
     * field holds the provider that get later reads for that role.
     */
    public SessionFactory(coreinternal.Provider dependencyA, coreinternal.Provider dependencyF,
                          coreinternal.Provider dependencyG, coreinternal.Provider dependencyB,
                          coreinternal.Provider dependencyE, coreinternal.Provider multifileName,
                          coreinternal.Provider dependencyC, coreinternal.Provider dependencyD,
                          byte[] unused) {
        this.variant = 0;
        this.mode = 1;
        this.dependencyA = dependencyA;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
        this.dependencyB = dependencyB;
        this.dependencyE = dependencyE;
        this.multifileName = multifileName;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
    }

    public SessionFactory(String dependencyA, String dependencyB, String dependencyC,
                          String dependencyD, entries.EntryType dependencyE,
                          String multifileName, String dependencyF,
                          String dependencyG, int mode) {
        this.variant = 1;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.multifileName = multifileName;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                // dependencyB is passed wrapped through CachedProvider.lazy, and every other
                // provider is resolved here.
                return new ExtractionRunner(
                        (Realm) ((coreinternal.Provider) dependencyA).get(),
                        coreinternal.CachedProvider.lazy((coreinternal.Provider) dependencyB),
                        (ChunkExtractHandler) ((coreinternal.Provider) dependencyC).get(),
                        (VerifyHandler) ((coreinternal.Provider) dependencyD).get(),
                        (PatchHandler) ((coreinternal.Provider) dependencyE).get(),
                        (MergeHandler) ((coreinternal.Provider) multifileName).get(),
                        (InstallHandler) ((coreinternal.Provider) dependencyF).get(),
                        (CompletionHandler) ((coreinternal.Provider) dependencyG).get());
            default:
                // dependencyB, dependencyC and dependencyD are passed wrapped through
                // CachedProvider.lazy, and the rest are resolved here.
                return new PackStateManager(
                        ((ContextProvider) (coreinternal.Provider) dependencyA).get(),
                        (Realm) ((coreinternal.Provider) dependencyF).get(),
                        (ExtractionRunner) ((coreinternal.Provider) dependencyG).get(),
                        coreinternal.CachedProvider.lazy((coreinternal.Provider) dependencyB),
                        (ProgressMap) ((coreinternal.Provider) dependencyE).get(),
                        (PackUpdateSource) ((coreinternal.Provider) multifileName).get(),
                        coreinternal.CachedProvider.lazy((coreinternal.Provider) dependencyC),
                        coreinternal.CachedProvider.lazy((coreinternal.Provider) dependencyD));
        }
    }

    /**
     * A bit test: flags 6 with flag 2 gives true, and with flag 1 gives false.
     */
    public final boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public final String getMultifileClassName() {
        String name = (String) multifileName;
        // Returns the stored name only for a MULTIFILE_CLASS_PART kind, and null for any other
        // kind.
        return ((kotlinmeta.ClassKind) dependencyA == kotlinmeta.ClassKind.MULTIFILE_CLASS_PART ? 1
                : 0) == 0 ? null : name;
    }

    @Override
    public final String toString() {
        // Only the metadata variant prints its kind and version; the others use Object's default
        // text.
        switch (variant) {
            default:
                return super.toString();
            case 2:
                return "" + (kotlinmeta.ClassKind) dependencyA + " version=" + (metaversion.MetadataVersion)
                        dependencyB;
        }
    }
}
