// Minecraft stand-in.
package net.minecraft.state;
import java.util.*;
public class StateContainer<O, S> {
	private final S baseState;
	public StateContainer(S baseState) { this.baseState = baseState; }
	public S func_177621_b() { return baseState; }
	public static class Builder<O, S> {
		public final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		public Builder<O, S> func_206894_a(Property<?>... properties) {
			// Records each property's first value; Minecraft also rejects duplicate properties.
			for (Property<?> property : properties) values.put(property, property.first);
			return this;
		}
	}
}
