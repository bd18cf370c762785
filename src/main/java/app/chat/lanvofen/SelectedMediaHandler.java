/*
 * Turns a list of items picked from media or documents into SingleUriData with the fragment's
 * context, and opens a preview on the detail fragment. Kind 0 opens the media preview and any
 * other kind opens the document preview. Both use the same fixed extra arguments. An empty mapped
 * list opens nothing. Instances are used as one-argument Kotlin functions, where invoke forwards
 * to handleSelection.
 */
package app.chat.lanvofen;

import android.content.Context;

import com.dordenia.likemindschat.media.model.SingleUriData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import assetpack.internal.ConversationMapper;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedMediaHandler extends Lambda implements Function1 {
    /**
     * 0 opens the media preview; any other value opens the document preview.
     */
    public final int kind;

    public final LanvofenDetailFragment fragment;

    public final void handleSelection(List list) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "it");
                // requireContext throws if the fragment is not attached, so a selection delivered
                // after detaching fails here.
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ArrayList uriDataList = ConversationMapper.toSingleUriData(requireContext, list);
                // The check is on the mapped list, so input that maps to no items shows no preview
                // even when the picked list was not empty.
                if (!uriDataList.isEmpty()) {
                    SingleUriData[] singleUriDataArr = (SingleUriData[]) uriDataList.toArray(new SingleUriData[0]);
                    // The array is copied once more before being passed in, so the preview gets
                    // its own array.
                    LanvofenDetailFragment.showMediaPreview(this.fragment, (SingleUriData[]) Arrays.copyOf(singleUriDataArr, singleUriDataArr.length), true, false, null, 12);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                Context requireContext2 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                ArrayList uriDataList2 = ConversationMapper.toSingleUriData(requireContext2, list);
                if (!uriDataList2.isEmpty()) {
                    SingleUriData[] singleUriDataArr2 = (SingleUriData[]) uriDataList2.toArray(new SingleUriData[0]);
                    LanvofenDetailFragment.showDocumentPreview(this.fragment, (SingleUriData[]) Arrays.copyOf(singleUriDataArr2, singleUriDataArr2.length), true, false, null, 12);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same; handleSelection does its own switch on kind.
        switch (this.kind) {
            case 0:
                handleSelection((List) obj);
                return Unit.INSTANCE;
            default:
                handleSelection((List) obj);
                return Unit.INSTANCE;
        }
    }

    public SelectedMediaHandler(LanvofenDetailFragment lanvofenDetailFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = lanvofenDetailFragment;
    }
}
