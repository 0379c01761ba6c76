// Minecraft stand-in.
package net.minecraft.state;
public abstract class Property<T extends Comparable<T>> {
	final T first; // in a base state
	protected Property(T first) { this.first = first; }
}
