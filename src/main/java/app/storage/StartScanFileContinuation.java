/*
 * Keeps the local state of FileScanner.startScanFile across coroutine suspensions so the scan can
 * pick up where it stopped. The fields hold the file array, current index, count and collected
 * results, while label records the resume point.
 */
package app.storage;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of FileScanner.startScanFile
@DebugMetadata(c = "com.belsavio.lioncleaner.helper.FileScanHelper", f = "FileScanHelper.kt", l = 31, m = "startScanFile")
public final class StartScanFileContinuation extends ContinuationImpl {
    public int label;
    public int fileIndex;
    public Object result;
    public File[] files;
    public int fileCount;
    public FileScanner savedScanner;
    public ArrayList foundFiles;
    public String path;
    public final FileScanner owner;

    public StartScanFileContinuation(FileScanner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored here before re-entering startScanFile, because that method
        // receives only this object.
        this.result = result;
        // Mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.startScanFile(this);
    }
}
