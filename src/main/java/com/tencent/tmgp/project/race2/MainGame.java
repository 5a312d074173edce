/*
 * Game entry class that adds nothing of its own and takes all its behavior from GameAppBase.
 */
package com.tencent.tmgp.project.race2;

import cn.zenvivik.GameAppBase;

public class MainGame extends GameAppBase
{

}
