// Stand-in for the Compose runtime's Composer type (shortened); u is the one implementation.
package androidx.compose.runtime;

public interface o {
}
