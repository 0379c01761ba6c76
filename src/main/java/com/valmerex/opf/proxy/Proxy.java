/*
 * Base proxy whose openGui does nothing; ProxyClient overrides it.
 */
package com.valmerex.opf.proxy;

import com.valmerex.opf.TEOPF;

public class Proxy {
    public void openGui(TEOPF opf){
        //NOOP
    }
}
