package command;

import java.io.PrintStream;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class CommandProxy {
    private CommandProxy() {
    }

    public static void executeCommand(String text, byte[] bytes, StringBuilder builder, PrintStream value) {
    }
}
