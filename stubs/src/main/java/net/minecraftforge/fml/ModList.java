// Stand-in for Forge's ModList: only what the mod calls.
package net.minecraftforge.fml;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;

public class ModList {

	/** Each mod id that a [[mods]] table of a META-INF/mods.toml on the classpath declares, with that file's root. */
	public final Map<String, Path> roots = new LinkedHashMap<>();

	public static ModList get() throws Exception {
		ModList list = new ModList();
		for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml"))) {
			URI uri = url.toURI();
			if (uri.getScheme().equals("jar")) {
				try {
					FileSystems.newFileSystem(uri, Collections.emptyMap());
				} catch (FileSystemAlreadyExistsException e) {
				}
			}
			Path toml = Paths.get(uri);
			String table = "";
			for (String line : Files.readAllLines(toml)) {
				line = line.trim();
				if (line.startsWith("["))
					table = line;
				else if (table.equals("[[mods]]") && line.matches("modId\\s*=\\s*\"\\w+\""))
					list.roots.putIfAbsent(line.replaceAll(".*\"(\\w+)\"", "$1"), toml.getParent().getParent());
			}
		}
		return list;
	}

	/** The file that declares the mod, or null when there is none. */
	public ModFile getModFileById(String modId) {
		return roots.containsKey(modId) ? new ModFile(roots.get(modId)) : null;
	}

}
