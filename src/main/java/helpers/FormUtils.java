/*
 * Two static helpers: withError rebuilds a question through its builder with only the error flag
 * changed, and builderOf starts a StringBuilder with the given text.
 */
package helpers;

import com.dordenia.likemindschat.editprofile.model.QuestionViewData;

/**
 * What the member profile form's submit uses: a question marked with or without its error, and the
 * builder of an upload folder path.
 */
public final class FormUtils {
    private FormUtils() {
    }

    public static QuestionViewData withError(QuestionViewData question, boolean showError) {
        return question.toBuilder().toShowError(showError).build();
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
