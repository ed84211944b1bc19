// Stand-in for an AppLovin SDK ad load listener (shortened name).
package com.applovin.impl;

public class a3 {
}
