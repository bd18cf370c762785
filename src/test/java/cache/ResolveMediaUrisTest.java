/*
 * Writes small files into the app's external files folder, passes them to the mapper's
 * resolveMediaUris, and checks which ones come back as content URIs of the chat's file provider.
 * Items that are kept stay in input order and keep their file type. Reading each shared URI back
 * must give the file's exact bytes.
 */
package cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import com.dordenia.likemindschat.media.model.SingleUriData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

/**
 * Media handed to the chat are copied into its cache and shared through its file provider by file
 * type: GIFs and PDFs are kept, a type the chat cannot send is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class ResolveMediaUrisTest {

    @Test
    public void sendableTypesAreSharedOthersLeftOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SingleUriData gif = item(context, "smile.gif", "gif", new byte[]{'G', 'I', 'F', '8', '9', 'a'});
        SingleUriData pdf = item(context, "terms.pdf", "pdf", new byte[]{'%', 'P', 'D', 'F'});
        SingleUriData song = item(context, "song.mp3", "audio", new byte[]{'I', 'D', '3'});

        // The items go in as gif, audio, pdf; only two come back, so the audio item was dropped
        // and the other two kept their relative order.
        List<SingleUriData> shared = ChatDataMapper.decoderFactory.resolveMediaUris(context, gif, song, pdf);

        assertEquals(2, shared.size());
        assertShared(context, shared.get(0), "gif", "GIF89a".getBytes());
        assertShared(context, shared.get(1), "pdf", "%PDF".getBytes());
    }

    private static SingleUriData item(Context context, String name, String fileType, byte[] bytes) throws Exception {
        // The files are handed over as plain file URIs, so any content URI in the result was made
        // by the mapper.
        File file = new File(context.getExternalFilesDir(null), name);
        Files.write(file.toPath(), bytes);
        return SingleUriData.builder().uri(Uri.fromFile(file)).fileType(fileType).build();
    }

    private static void assertShared(Context context, SingleUriData data, String fileType, byte[] bytes) throws Exception {
        assertEquals(fileType, data.fileType());
        assertEquals("content", data.uri().getScheme());
        assertEquals("com.fenvetra.manmatters.dordenia.fileprovider", data.uri().getAuthority());
        try (InputStream in = context.getContentResolver().openInputStream(data.uri())) {
            byte[] read = new byte[bytes.length];
            // A single read must return the full length, so a shorter copy fails here before the
            // bytes are compared.
            assertEquals(bytes.length, in.read(read));
            assertArrayEquals(bytes, read);
        }
    }
}
