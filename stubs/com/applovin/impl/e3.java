// Stand-in for an AppLovin SDK mediated network (shortened name).
package com.applovin.impl;

public class e3 {
}
