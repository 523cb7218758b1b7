// Stand-in for Fabric Loader's ModInitializer: only what Vybix calls (the `main` entrypoint).
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
