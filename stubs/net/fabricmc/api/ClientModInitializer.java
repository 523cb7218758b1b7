// Stand-in for Fabric Loader's ClientModInitializer: only what Vybix calls (the `client` entrypoint).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
