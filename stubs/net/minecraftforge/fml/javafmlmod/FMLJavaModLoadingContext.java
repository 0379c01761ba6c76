// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;
public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	private final List<Consumer<GenericEvent<?>>> listeners = new ArrayList<>();
	private final IEventBus modEventBus = new IEventBus() {
			public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
			// Checks only the generic type, not the event class that Forge also matches.
			listeners.add(event -> { if (event.getGenericType() == genericClassFilter) consumer.accept((T) event); });
		}
		public boolean post(GenericEvent<?> event) { listeners.forEach(listener -> listener.accept(event)); return false; }
	};
	public static FMLJavaModLoadingContext get() { return INSTANCE; }
	public IEventBus getModEventBus() { return modEventBus; }
}
