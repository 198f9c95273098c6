/*
 * Maps a score to one fixed verdict string through a single chain of range checks, with no state
 * and no other calls.
 */
package com.melmerel.test_rp.ui.utils;

public class GetAssess {
    /**
     * Private constructor, so callers reach the class only through its static method.
     */
    private GetAssess(){};

    /**
     * 根据人品值返回评价
     *
     * @param rp  人品值
     * @return 评价
     */
    public static String GetPingjia(int rp) {

        String str;
        // Zero has its own branch; after it each branch covers a band of five of the form (n-5,
        // n]. For example, rp 47 fails every test up to 45 and lands in the (45, 50] branch.
        if (rp == 0) {
            str = "你的人品值早已跌出这个宇宙之外，你到底是从哪个宇宙来的？";
        } else if (rp > 0 && rp <= 5) {
            str = "算了，跟你没有什么人品好谈的";
        } else if (rp > 5 && rp <= 10) {
            str = "是我不好...不应该跟你谈人品问题的..";
        } else if (rp > 10 && rp <= 15) {
            str = "杀过人没有?放过火没有?你应该无恶不做吧?";
        } else if (rp > 15 && rp <= 20) {
            str = "你貌似应该三岁就偷看隔壁大妈洗澡的吧...";
        } else if (rp > 20 && rp <= 25) {
            str = "你的人品之低下实在让人惊讶啊...";
        } else if (rp > 25 && rp <= 30) {
            str = "你的人品太差了。你应该有干坏事的嗜好吧?";
        } else if (rp > 30 && rp <= 35) {
            str = "你的人品真差！肯定经常做偷鸡摸狗的事...";
        } else if (rp > 35 && rp <= 40) {
            str = "你拥有如此差的人品请经常祈求佛祖保佑你吧...";
        } else if (rp > 40 && rp <= 45) {
            str = "老实交待..那些论坛上面经常出现的偷拍照是不是你的杰作?";
        } else if (rp > 45 && rp <= 50) {
            str = "你随地大小便之类的事没少干吧?";
        } else if (rp > 50 && rp <= 55) {
            str = "你的人品太差了..稍不小心就会去干坏事了吧?";
        }else if (rp > 55 && rp <= 60) {
            str = "你的人品很差了..要时刻克制住做坏事的冲动哦..";
        }else if (rp > 60 && rp <= 65) {
            str = "你的人品比较差了..要好好的约束自己啊..";
        } else if (rp > 65 && rp <= 70) {
            str = "你的人品勉勉强强..要自己好自为之..";
        }  else if (rp > 70 && rp <= 75) {
            str = "有你这样的人品算是不错了..";
        } else if (rp > 75 && rp <= 80) {
            str = "你有较好的人品..继续保持..";
        } else if (rp > 80 && rp <= 85) {
            str = "你的人品不错..应该一表人才吧?";
        } else if (rp > 85 && rp <= 90) {
            str = "你的人品真好..做好事应该是你的爱好吧..";
        } else if (rp > 90 && rp <= 95) {
            str = "你的人品太好了..你就是当代活雷锋啊...";
        } else if (rp > 95 && rp < 100) {
            str = "你是世人的榜样！";
        } else if(rp==100){
            str = "天哪，你已经超越人类的范畴，你是神！";
        } else {
            str = "你的人品已经跌出当前空间最小值，测试器表示已经受不了了。";
        }

        return str;
    }
}
