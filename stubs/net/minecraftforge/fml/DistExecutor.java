// Forge stand-in.
package net.minecraftforge.fml;
import java.io.Serializable;
import java.util.function.Supplier;
public final class DistExecutor {
	public interface SafeSupplier<T> extends Supplier<T>, Serializable {}
	// The stand-in runs as a client.
	public static <T> T safeRunForDist(Supplier<SafeSupplier<T>> clientTarget, Supplier<SafeSupplier<T>> serverTarget) { return clientTarget.get().get(); }
}
