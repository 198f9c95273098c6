/*
 * Pins the verdict texts GetAssess.GetPingjia returns at band edges: 5 and 6 give different texts,
 * as do 99, 100 and 101, so a value past 100 has its own message.
 */
package com.melmerel.test_rp;

import static org.junit.Assert.assertEquals;

import com.melmerel.test_rp.ui.utils.GetAssess;

import org.junit.Test;

public class GetAssessTest {

    @Test
    public void bandsEndAtTheirUpperBound() {
        assertEquals("你的人品值早已跌出这个宇宙之外，你到底是从哪个宇宙来的？", GetAssess.GetPingjia(0));
        assertEquals("算了，跟你没有什么人品好谈的", GetAssess.GetPingjia(5));
        assertEquals("是我不好...不应该跟你谈人品问题的..", GetAssess.GetPingjia(6));
        assertEquals("你是世人的榜样！", GetAssess.GetPingjia(99));
        assertEquals("天哪，你已经超越人类的范畴，你是神！", GetAssess.GetPingjia(100));
        assertEquals("你的人品已经跌出当前空间最小值，测试器表示已经受不了了。", GetAssess.GetPingjia(101));
    }
}
