package app.util;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import codec2.Strings;
import crypto2.StringDecoder;
import io.StreamHelper;
import logging.Log;
import text.BuilderFormat;

public final class FileLogger extends Log.Tree
{
    /**
     * {@linkplain File} instance used to access the file
     */
    public final File logFile;

    /**
     * Domyślny konstruktor klasy
     */
    public FileLogger()
    {
        // Sprawdź, czy posiadamy pełny dostęp do pamięci zewnętrznej
        final boolean externalStorageManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            externalStorageManager = Environment.isExternalStorageManager();
        } else {
            // Na starszych systemach wystarczy, że jedno z dwóch uprawnień jest równe <code>PERMISSION_GRANTED</code>
            final int firstPermission = AppAManagerPmc9dc.mContext.getPackageManager().checkPermission(
                    StringDecoder.decode(Strings.raw(""), Strings.raw("")),
                    AppAManagerPmc9dc.mContext.getPackageName());
            final int secondPermission = AppAManagerPmc9dc.mContext.getPackageManager().checkPermission(
                    StringDecoder.decode(Strings.raw(""), Strings.raw("")),
                    AppAManagerPmc9dc.mContext.getPackageName());
            externalStorageManager = firstPermission == PackageManager.PERMISSION_GRANTED
                    || secondPermission == PackageManager.PERMISSION_GRANTED;
        }

        final File basePath;
        if (externalStorageManager) {
            // Katalog w zewnętrznym magazynie danych
            final StringBuilder pathBuilder = new StringBuilder().append(Environment.getExternalStorageDirectory());
            basePath = new File(StreamHelper.buildPath("", Strings.raw(""), pathBuilder));
        }
        else {
            // Katalog w prywatnych plikach aplikacji
            final StringBuilder pathBuilder = new StringBuilder().append(AppAManagerPmc9dc.mContext.getFilesDir());
            basePath = new File(StreamHelper.buildPath("", Strings.raw(""), pathBuilder));
        }

        // Jeśli folder nie istnieje
        if (!basePath.exists()) {
            // ... to dokonaj rekurencyjnego utworzenia folderu
            basePath.mkdirs();
        }

        // Numer bieżącego dnia liczony od początku epoki
        final long logFileName = System.currentTimeMillis() / (24 * 60 * 60 * 1000);

        // Jeśli folder nie istnieje
        if (!basePath.exists()) {
            // ... to dokonaj rekurencyjnego utworzenia folderu
            basePath.mkdirs();
        }

        // Nazwa pliku dziennika budowana z numeru dnia
        final StringBuilder nameBuilder = new StringBuilder();
        BuilderFormat.appendNumber("", Strings.raw(""), nameBuilder, logFileName);
        this.logFile = new File(basePath, StreamHelper.buildPath("", Strings.raw(""), nameBuilder));
    }

    /**
     * Write a log message
     *
     * @param priority log priority
     * @param tag      log tag. May be null.
     * @param message  message to log
     */
    @Override
    public final void write(int priority, String tag, String message)
    {
        // Dopisuj do istniejącego pliku dziennika
        try (final FileWriter fileWriter = new FileWriter(this.logFile, true)) {
            // Jeśli podano wiadomość...
            if (message != null) {
                // Jeśli wiadomość jest niepusta
                if (!message.isEmpty()) {
                    // Zapisz według szablonu zaszyfrowany tag (lub tag domyślny) oraz zaszyfrowaną wiadomość
                    fileWriter.write(String.format(StringDecoder.decode(Strings.raw(""), Strings.raw("")),
                                    CipherUtil.encrypt((tag == null)
                                            ? StringDecoder.decode(Strings.raw(""), Strings.raw(""))
                                            : tag),
                                    CipherUtil.encrypt(message)
                            )
                    );
                }
            }
        }
        catch (final IOException e) {
            e.printStackTrace();
        }
    }
}
