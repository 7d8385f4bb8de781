// Stand-in for the camera device's capture library, which these machines lack: a capture writes a
// plain solid-colour 64x48 BMP into the file instead of a photo.
package u308bu6c17u3084u3084.u308bu307cu308bu307cu6c17u3084u308b.u308bu6c17u6c17u6c17u6c17u3084u3084u3084;

import java.io.*;
import java.nio.*;

public class u307cu308bu6c17u6c17 {

    public interface u308bu308bu308bu307cu307c_2 {
        void onError(u6c17u3084u307cu6c17u6c17u6c17u3084u3084u307c exception);

        void onImageSaved(u6c17u307cu3084u6c17u3084u6c17u308bu3084u6c17_2 outputFileResults);
    }

    public static class u6c17u307cu3084u6c17u3084u6c17u308bu3084u6c17_2 {
    }

    public void takePicture(File file, u308bu308bu308bu307cu307c_2 callback) {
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
            callback.onError(new u6c17u3084u307cu6c17u6c17u6c17u3084u3084u307c(e.getMessage()));
            return;
        }
        callback.onImageSaved(new u6c17u307cu3084u6c17u3084u6c17u308bu3084u6c17_2());
    }
}
