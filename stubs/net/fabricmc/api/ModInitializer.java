package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's ModInitializer: the loader calls onInitialize once on the class a
 * mod names as its main entrypoint.
 */
public interface ModInitializer {

    void onInitialize();
}
