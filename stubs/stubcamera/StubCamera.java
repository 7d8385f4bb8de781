// Stand-in for the camera device, which these machines lack: a capture writes a plain
// solid-colour 64x48 BMP into the file instead of a photo and reports it as CameraX's ImageCapture does.
package stubcamera;

import android.net.Uri;
import androidx.camera.core.*;
import java.io.*;
import java.nio.*;

public class StubCamera {

    /**
     * CameraX calls back later on a given executor; this stub calls back on the caller's thread
     * before returning.
     */
    public void takePicture(File file, ImageCapture.OnImageSavedCallback callback) {
        int size = 64 * 48 * 3;
        ByteBuffer bmp = ByteBuffer.allocate(54 + size).order(ByteOrder.LITTLE_ENDIAN).put((byte) 'B').put((byte) 'M')
                .putInt(54 + size).putInt(0).putInt(54).putInt(40).putInt(64).putInt(48).putShort((short) 1)
                .putShort((short) 24).putInt(0).putInt(size).putLong(0).putLong(0);
        while (bmp.hasRemaining()) {
            bmp.put((byte) 0xCC).put((byte) 0x66).put((byte) 0x33);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bmp.array());
        } catch (IOException e) {
            callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, e.getMessage(), e));
            return;
        }
        callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(file)));
    }
}
