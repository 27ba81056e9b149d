/*
 * Holds two fixed lookup maps, filled once when the class loads, that together name a relative
 * from a chain of relation codes and turn such a chain around. A chain is first cut down to a key
 * in codeToName, which gives its title. To reverse a chain, each step is looked up in
 * keyToReverseCode under its code joined with the gender of the person before it. Chains missing
 * from codeToName get null from the HashMap lookup, so callers must handle that case.
 */
package app.family.relation.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Relation tables. Chains are codes joined by commas: f father, m mother, h husband, w wife,
 * ob/lb elder/younger brother, os/ls elder/younger sister, s son, d daughter; "" is me.
 */
public class RelationTable {
    /**
     * A reduced chain to the title of that relative. Where age or side is unknown, the titles
     * are separated by commas.
     */
    public static final Map<String, String> codeToName = new HashMap<>();

    /**
     * The reverse step of each code, keyed by the code and the gender (M or F) of the person
     * before it in the chain; h, w and "" stand alone.
     */
    public static final Map<String, String> keyToReverseCode = new HashMap<>();

    static {
        // An empty chain means no step has been taken, so it names the speaker.
        codeToName.put("", "我");
        codeToName.put("f", "爸爸");
        codeToName.put("m", "妈妈");
        codeToName.put("h", "丈夫");
        codeToName.put("w", "妻子");
        codeToName.put("ob", "哥哥");
        codeToName.put("lb", "弟弟");
        codeToName.put("os", "姐姐");
        codeToName.put("ls", "妹妹");
        codeToName.put("s", "儿子");
        codeToName.put("d", "女儿");
        // Two-step keys start here, each being a first-step code, a comma, and a second-step code.
        codeToName.put("f,f", "爷爷");
        codeToName.put("f,m", "奶奶");
        codeToName.put("f,ob", "伯父");
        codeToName.put("f,lb", "叔叔");
        // Elder and younger sisters of the father share one title, so both keys hold the same
        // value; the mother's siblings below follow the same pattern.
        codeToName.put("f,os", "姑妈");
        codeToName.put("f,ls", "姑妈");
        codeToName.put("m,f", "外公");
        codeToName.put("m,m", "外婆");
        codeToName.put("m,ob", "舅舅");
        codeToName.put("m,lb", "舅舅");
        codeToName.put("m,os", "姨妈");
        codeToName.put("m,ls", "姨妈");
        codeToName.put("h,f", "公公");
        codeToName.put("h,m", "婆婆");
        codeToName.put("h,ob", "大伯子");
        codeToName.put("h,lb", "小叔子");
        codeToName.put("h,os", "大姑子");
        codeToName.put("h,ls", "小姑子");
        codeToName.put("w,f", "岳父");
        codeToName.put("w,m", "岳母");
        codeToName.put("w,ob", "大舅子");
        codeToName.put("w,lb", "小舅子");
        codeToName.put("w,os", "大姨子");
        codeToName.put("w,ls", "小姨子");
        codeToName.put("ob,w", "嫂子");
        codeToName.put("lb,w", "弟媳");
        codeToName.put("os,h", "姐夫");
        codeToName.put("ls,h", "妹夫");
        codeToName.put("ob,s", "侄子");
        codeToName.put("ob,d", "侄女");
        codeToName.put("lb,s", "侄子");
        codeToName.put("lb,d", "侄女");
        codeToName.put("os,s", "外甥");
        codeToName.put("os,d", "外甥女");
        codeToName.put("ls,s", "外甥");
        codeToName.put("ls,d", "外甥女");
        codeToName.put("s,w", "儿媳");
        codeToName.put("d,h", "女婿");
        codeToName.put("s,s", "孙子");
        codeToName.put("s,d", "孙女");
        codeToName.put("d,s", "外孙");
        codeToName.put("d,d", "外孙女");
        // Three steps is the longest key in this map, so a chain of four steps finds no title
        // here.
        codeToName.put("f,f,f", "曾祖父");
        codeToName.put("f,f,m", "曾祖母");
        codeToName.put("f,m,f", "曾外祖父");
        codeToName.put("f,m,m", "曾外祖母");
        codeToName.put("m,f,f", "外曾祖父");
        codeToName.put("m,f,m", "外曾祖母");
        codeToName.put("m,m,f", "外曾外祖父");
        codeToName.put("m,m,m", "外曾外祖母");
        codeToName.put("f,f,ob", "伯祖父");
        codeToName.put("f,f,lb", "叔祖父");
        codeToName.put("f,f,os", "姑奶奶");
        codeToName.put("f,f,ls", "姑奶奶");
        codeToName.put("f,m,ob", "舅爷爷");
        codeToName.put("f,m,lb", "舅爷爷");
        codeToName.put("f,m,os", "姨奶奶");
        codeToName.put("f,m,ls", "姨奶奶");
        codeToName.put("m,f,ob", "伯外公");
        codeToName.put("m,f,lb", "叔外公");
        codeToName.put("m,f,os", "姑外婆");
        codeToName.put("m,f,ls", "姑外婆");
        codeToName.put("m,m,ob", "舅外公");
        codeToName.put("m,m,lb", "舅外公");
        codeToName.put("m,m,os", "姨外婆");
        codeToName.put("m,m,ls", "姨外婆");
        codeToName.put("f,ob,w", "伯母");
        codeToName.put("f,lb,w", "婶婶");
        codeToName.put("f,os,h", "姑父");
        codeToName.put("f,ls,h", "姑父");
        codeToName.put("m,ob,w", "舅妈");
        codeToName.put("m,lb,w", "舅妈");
        codeToName.put("m,os,h", "姨父");
        codeToName.put("m,ls,h", "姨父");
        // The ages of these cousins against the speaker can't be known from the chain, so the
        // value lists both titles, elder first, split by a comma.
        codeToName.put("f,ob,s", "堂哥,堂弟");
        codeToName.put("f,ob,d", "堂姐,堂妹");
        codeToName.put("f,lb,s", "堂哥,堂弟");
        codeToName.put("f,lb,d", "堂姐,堂妹");
        codeToName.put("f,os,s", "表哥,表弟");
        codeToName.put("f,os,d", "表姐,表妹");
        codeToName.put("f,ls,s", "表哥,表弟");
        codeToName.put("f,ls,d", "表姐,表妹");
        codeToName.put("m,ob,s", "表哥,表弟");
        codeToName.put("m,ob,d", "表姐,表妹");
        codeToName.put("m,lb,s", "表哥,表弟");
        codeToName.put("m,lb,d", "表姐,表妹");
        codeToName.put("m,os,s", "表哥,表弟");
        codeToName.put("m,os,d", "表姐,表妹");
        codeToName.put("m,ls,s", "表哥,表弟");
        codeToName.put("m,ls,d", "表姐,表妹");
        // These entries add a spouse or a child to a niece or nephew chain; elder and younger
        // parent siblings give the same title.
        codeToName.put("ob,s,w", "侄媳妇");
        codeToName.put("lb,s,w", "侄媳妇");
        codeToName.put("ob,d,h", "侄女婿");
        codeToName.put("lb,d,h", "侄女婿");
        codeToName.put("os,s,w", "外甥媳妇");
        codeToName.put("ls,s,w", "外甥媳妇");
        codeToName.put("os,d,h", "外甥女婿");
        codeToName.put("ls,d,h", "外甥女婿");
        codeToName.put("ob,s,s", "侄孙");
        codeToName.put("ob,s,d", "侄孙女");
        codeToName.put("lb,s,s", "侄孙");
        codeToName.put("lb,s,d", "侄孙女");
        codeToName.put("h,ob,w", "妯娌");
        codeToName.put("h,lb,w", "妯娌");
        codeToName.put("h,os,h", "姑姐夫");
        codeToName.put("h,ls,h", "姑妹夫");
        codeToName.put("w,ob,w", "舅嫂");
        codeToName.put("w,lb,w", "舅弟媳");
        codeToName.put("w,os,h", "襟兄");
        codeToName.put("w,ls,h", "襟弟");
        // A child's spouse's parent gets the same title through a son or a daughter, so s,w,f and
        // d,h,f share one value.
        codeToName.put("s,w,f", "亲家公");
        codeToName.put("s,w,m", "亲家母");
        codeToName.put("d,h,f", "亲家公");
        codeToName.put("d,h,m", "亲家母");
        codeToName.put("s,s,w", "孙媳妇");
        codeToName.put("s,d,h", "孙女婿");
        codeToName.put("d,s,w", "外孙媳妇");
        codeToName.put("d,d,h", "外孙女婿");
        codeToName.put("s,s,s", "曾孙");
        codeToName.put("s,s,d", "曾孙女");

        // Reverse keys begin: for example a father seen from a male speaker, key "fM", reverses to
        // "s", and from a female speaker, "fF", to "d".
        keyToReverseCode.put("fM", "s");
        keyToReverseCode.put("fF", "d");
        keyToReverseCode.put("mM", "s");
        keyToReverseCode.put("mF", "d");
        // Sibling reversal flips the age: an elder brother of a male, "obM", sees that person as a
        // younger brother "lb"; for a female, "obF", as "ls".
        keyToReverseCode.put("obM", "lb");
        keyToReverseCode.put("obF", "ls");
        keyToReverseCode.put("lbM", "ob");
        keyToReverseCode.put("lbF", "os");
        keyToReverseCode.put("osM", "lb");
        keyToReverseCode.put("osF", "ls");
        keyToReverseCode.put("lsM", "ob");
        keyToReverseCode.put("lsF", "os");
        // A child reverses to a parent chosen by the gender before the step: "sM" gives "f", "sF"
        // gives "m".
        keyToReverseCode.put("sM", "f");
        keyToReverseCode.put("sF", "m");
        keyToReverseCode.put("dM", "f");
        keyToReverseCode.put("dF", "m");
        // Husband and wife take no gender suffix because each always reverses to the other.
        keyToReverseCode.put("h", "w");
        keyToReverseCode.put("w", "h");
        // Lets an empty chain reverse to an empty chain.
        keyToReverseCode.put("", "");
    }
}
