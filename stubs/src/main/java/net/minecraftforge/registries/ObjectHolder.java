// Stand-in for Forge's ObjectHolder: only what the mod calls.
package net.minecraftforge.registries;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectHolder {

	/** The entry's name, "ns:path". */
	String value();

}
