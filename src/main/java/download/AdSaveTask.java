package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ads.YmAdBean;
import okhttp3.ResponseBody;

/**
 * Saves a downloaded ad file where YmAdActivity reads it: filesDir/adId/(last segment of adRes).
 */
public final class AdSaveTask {
    /** The downloaded file; null until the download answers. */
    public ResponseBody body;
    public final YmAdBean bean;

    public AdSaveTask(ResponseBody body, YmAdBean bean) {
        this.body = body;
        this.bean = bean;
    }

    /**
     * Writes the body into place through a temporary file, so a broken download never looks like a
     * complete one. Returns whether the file is in place. Runs off the main thread.
     */
    public boolean save(File filesDir) {
        ResponseBody responseBody = this.body;
        if (responseBody == null) {
            return false;
        }
        File dir = new File(filesDir, String.valueOf(bean.adId));
        File file = new File(dir, bean.adRes.substring(bean.adRes.lastIndexOf('/') + 1));
        File partFile = new File(dir, file.getName() + ".part");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            responseBody.close();
            return false;
        }
        try (InputStream input = responseBody.byteStream(); OutputStream output = new FileOutputStream(partFile)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            partFile.delete();
            return false;
        } finally {
            responseBody.close();
        }
        return partFile.length() > 0 && partFile.renameTo(file);
    }
}
