// Stand-in for the cocos2d-x engine's local storage: the type only, as the project only declares it.
package org.cocos2dx.lib;

public class Cocos2dxLocalStorage {
}
