// Stand-in for Fabric API's PacketSender: handed to JOIN listeners, never called by Vybix.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {}
