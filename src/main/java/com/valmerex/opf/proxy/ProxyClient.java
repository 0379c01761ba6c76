/*
 * Overrides Proxy's empty openGui to open a GuiOPF built from the given TEOPF.
 */
package com.valmerex.opf.proxy;

import com.valmerex.opf.TEOPF;
import com.valmerex.opf.client.GuiOPF;

import net.minecraft.client.Minecraft;

public class ProxyClient extends Proxy {
    @Override
    public void openGui(TEOPF te){
        Minecraft.func_71410_x().func_147108_a(new GuiOPF(te));
    }
}
