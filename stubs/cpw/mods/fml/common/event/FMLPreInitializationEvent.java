// Stand-in for Forge 1.7.10, not the real FML.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
