// Stand-in for JEI's IModPlugin.
package mezz.jei.api;

public interface IModPlugin {

    /**
     * JEI's interface has more hooks; only this one exists here.
     */
    default void registerItemSubtypes(ISubtypeRegistry subtypeRegistry) {
    }
}
