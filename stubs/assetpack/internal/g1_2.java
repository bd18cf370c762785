// Stand-in for Play Core's internal asset-pack provider (not served), as app/ui/button/WrappedDelegate (an R8-merged class) calls it.
package assetpack.internal;

public interface g1_2 {
    Object a();
}
