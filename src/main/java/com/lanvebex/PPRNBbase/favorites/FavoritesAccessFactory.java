package com.lanvebex.PPRNBbase.favorites;

/**
 * FavoritesAccessFactory
 */
public class FavoritesAccessFactory
{
  /**
   * FavoritesAccessFactory constructor
   */
  public FavoritesAccessFactory()
  {
  }

  /**
   * Create then return a FavoritesServiceIF implementation.
   * The "com.lanvebex.enovcollaborativeworkspace.enovcwsjdialogctrl.FavoritesService" class
   * is loaded by reflection
   * @exception If loading "com.lanvebex.enovcollaborativeworkspace.enovcwsjdialogctrl.FavoritesService"
   * fails, the exception is printed and the method returns null;
   */
  static public FavoritesServiceIF getFavoritesAccess()
  {
    // The implementation is looked up by name at run time, so this package does not compile
    // against it.
    String longName = ("com.lanvebex.enovcollaborativeworkspace.enovcwsjdialogctrl" + ".FavoritesService").intern();
    FavoritesServiceIF object;

    object=null;
    try
    {
      // Needs a public no-argument constructor. Any failure, including a class not implementing
      // FavoritesServiceIF, is caught and gives null. A new instance is made on every call.
      Class loadClass=Class.forName(longName);
      object=(FavoritesServiceIF)loadClass.newInstance();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    return object;
  }
}
