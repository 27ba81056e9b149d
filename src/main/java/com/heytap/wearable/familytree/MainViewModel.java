/*
 * Works out kinship terms from a sequence of relation key presses. Each press appends a short code
 * (f, m, h, w, ob, lb, os, ls, s, d) to the chains in relationChain. normalizeRelations then
 * rewrites trailing code pairs into simpler relations, and buildResultText turns the candidate
 * chains into names through RelationTable. displayBuffer holds the readable text of the presses:
 * onPause saves it, and loadData, the equal key and the reverse key rebuild the chain from it with
 * parseInput. historyStack keeps a copy of the chain before each press so delete can step back,
 * and the reverse key walks the raw codes in relationKeys backwards through
 * RelationTable.keyToReverseCode to show how the other person addresses the speaker.
 */
package com.heytap.wearable.familytree;


import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.family.relation.data.RelationTable;
import app.collections.ObjectStack;
import app.collections.UniqueStringList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MainViewModel extends BaseViewModel {

    // 记录上次按键的状态
    public static int lastState;
    public boolean resultShown = false; // 是一个flag，当显示计算结果时，应该置这个flag为true
    /**
     * Entry 0 holds the raw comma-joined codes as pressed, because normalizeRelations never
     * touches position 0. Entries from 1 on are the candidate chains after normalization; a chain
     * of "" stands for the speaker.
     */
    public UniqueStringList relationChain = null;
    /**
     * Set by showError and showUnknownResult; AC and delete clear it and post true on errorEvent,
     * so the error state is undone exactly once.
     */
    public boolean errorFlag = false;
    /**
     * True while the reverse ("TA称呼我") result is on show; equal, delete and a second reverse press
     * check it to leave that view.
     */
    public boolean resultPending = false;
    /**
     * Readable input built from a separator resource followed by a relation word for each press;
     * delete removes the last three characters of it.
     */
    public StringBuilder displayBuffer = new StringBuilder();
    // 上一个关系词的性别：1为男，2为女，0为尚未输入
    public int lastGender = 0;

    // 存储不断操作下的回退数据
    public ObjectStack<UniqueStringList> historyStack = new ObjectStack<>();
    // 互斥按键点击次数
    public int clickCount;
    // 当前按键
    public String currentKey = "";
    // 获取的key
    public String relationKeys = "";
    public MutableLiveData<String> inputText = new MutableLiveData<>();
    public MutableLiveData<String> hintText = new MutableLiveData<>();
    public MutableLiveData<String> resultText = new MutableLiveData<>(); // 计算得出的结果
    /**
     * Posted false when an error or unknown result is shown and true when AC or delete clears it.
     */
    public MutableLiveData<Boolean> errorEvent = new MutableLiveData<>();
    /**
     * Turned on only by updateResult(true) from the equal key; any reset, and the second reverse
     * press, turn it off.
     */
    public MutableLiveData<Boolean> resultVisible = new MutableLiveData<>();

    public MainViewModel(Application application) {
        super(application);
        // The list is given 12 as its constructor argument; position 0 is then seeded with "" so
        // the raw chain starts empty and position 1 exists for candidates.
        relationChain = new UniqueStringList(12);
        relationChain.addIfAbsent("");
        inputText.setValue("");
        resultVisible.setValue(false);
    }

    /**
     * 生命周期回调时保存输入框内容
     */
    @Override
    public void onPause(LifecycleOwner owner) {
        SPUtils spUtils = spUtils();
        // Only the text is stored, not the chain; loadData rebuilds the chain from this text with
        // parseInput.
        spUtils.sp.edit().putString("save_value_app", displayBuffer.toString()).apply();
    }

    /**
     * The SPUtils instance is cached in SPUtils.SP_UTILS_MAP under "spUtils", so later calls reuse
     * one instance rather than creating a new one each time.
     */
    private SPUtils spUtils() {
        // The map lookup and put share the key "spUtils", so the first call creates the instance
        // and each later call returns it.
        SPUtils spUtils = SPUtils.SP_UTILS_MAP.get("spUtils");
        if (spUtils == null) {
            spUtils = new SPUtils("spUtils");
            SPUtils.SP_UTILS_MAP.put("spUtils", spUtils);
        }
        return spUtils;
    }

    /**
     * Restores the text saved on the last pause with its result, as the equal key rebuilds it,
     * then ends the launcher page.
     */
    public void loadData() {
        String saved = spUtils().sp.getString("save_value_app", "");
        if (!TextUtils.isEmpty(saved)) {
            parseInput(saved);
            // The saved text starts with a separator, so parseInput meets an empty first word and
            // adds one extra separator; removing the first character drops that duplicate before
            // display.
            displayBuffer.deleteCharAt(0);
            inputText.setValue(displayBuffer.toString());
            updateResult(false);
        }
        pageState.loadService.showSuccess();
    }


    /**
     * Puts a resource message in resultText and logs the raw chain (entry 0) next to the first
     * candidate (entry 1).
     */
    public final void showError(int resources) {
        resultText.setValue(getStringFromRes(resources));
        Log.e("==原始的==", relationChain.get(0));
        Log.e("==处理的==", relationChain.get(1));
        // errorEvent false together with errorFlag true marks the error; the clear handlers undo
        // both.
        errorEvent.setValue(false);
        errorFlag = true;
    }

    /**
     * 将关系词转换为文字
     */
    public final String buildResultText() {
        // map存储结果
        final UniqueStringList map = new UniqueStringList(12);
        // 特殊处理第一位
        UniqueStringList chain = this.relationChain;
        // A null or empty list yields "", which updateResult treats as an unknown relation.
        if (chain == null || chain.size == 0) {
            return "";
        } else {
            String result = "";

            // Starts at 1 to skip the raw chain. Each candidate that has a name in
            // RelationTable.codeToName is collected in map through addIfAbsent, and candidates
            // without a name are skipped.
            for (int i = 1; i < chain.size; ++i) {
                if (RelationTable.codeToName.get(this.relationChain.get(i)) != null) {
                    map.addIfAbsent(RelationTable.codeToName.get(this.relationChain.get(i)));
                }
            }
            // 生成从第二位开始的结果
            for (int j = 2; j < map.size - 1; ++j) {
                // Joins map positions 2 up to the second-last, each followed by "/"; the last
                // position then ends the text. With five names n0 to n4 the result is "n2/n3/n4".
                result += map.get(j) + "/";
            }
            result += map.get(map.size - 1);
            return result;
        }
    }

    /**
     * 无法直接称呼时，按长辈与晚辈的层级差给出结果
     */
    public final void showUnknownResult() {
        // Counts generations over the raw codes: f and m add one, s and d take one away, and every
        // other code leaves the count unchanged.
        int quantity = 0;
        String chainKeys = this.relationChain.get(0);
        if (chainKeys != null) {
            String[] keys = chainKeys.split(",");

            for(int k = 0; k < keys.length; ++k) {
                if (!"f".equals(keys[k]) && !"m".equals(keys[k])) {
                    if ("s".equals(keys[k]) || "d".equals(keys[k])) {
                        --quantity;
                    }
                } else {
                    ++quantity;
                }
            }
        }
        // "f,f,s" gives 1 and main_old, "s" gives -1 and main_young, and "ob" gives 0 and no_know.
        resultText.setValue(
                getStringFromRes(
                        quantity == 0 ? R.string.no_know :
                                quantity > 0 ? R.string.main_old : R.string.main_young));
        errorEvent.setValue(false);
        errorFlag = true;
    }

    /**
     * 通过正则取出末尾的两个关系词，按组合规则化简关系链
     */
    public final void normalizeRelations() {

        // Walks candidates from the last entry down to 1; entry 0 is never rewritten, so it keeps
        // the raw chain.
        for (int pos = this.relationChain.size - 1; pos > 0; --pos) {
            String str = this.relationChain.get(pos);
            // Group 1 takes as many leading "code," pieces as it can while still leaving two codes
            // for group 3. For "f,m,s", group 1 is "f," and group 3 is "m,s"; group 1 keeps its
            // trailing comma, so adding a code to it gives a well-formed chain.
            Pattern pattern = Pattern.compile("((\\w{1,3},)*)(\\w{1,3},\\w{1,3})");
            Matcher matcher = pattern.matcher(str);
            if (matcher.find()) { // matcher.group(1)为前面的部分，matcher.group(3)为最后两个关系词
                String pair = matcher.group(3);
                // The starting value 3 matters for "ls,f", which sets nothing and so falls into
                // the father rule (younger sister's father becomes father).
                int ruleIndex = 3;
                // Maps the last two codes to a rule number, and the second switch groups those
                // numbers by the code they reduce to. A pair not listed here gets -1 and the chain
                // is left unchanged.
                switch (pair) {
                    case "d,f":
                        ruleIndex = 38;
                        break;
                    case "d,m":
                        ruleIndex = 40;
                        break;
                    case "f,d":
                        ruleIndex = 32;
                        break;
                    case "f,s":
                        ruleIndex = 22;
                        break;
                    case "f,w":
                        ruleIndex = 5;
                        break;
                    case "h,d":
                        ruleIndex = 44;
                        break;
                    case "h,s":
                        ruleIndex = 42;
                        break;
                    case "h,w":
                        ruleIndex = 47;
                        break;
                    case "m,d":
                        ruleIndex = 33;
                        break;
                    case "m,h":
                        ruleIndex = 0;
                        break;
                    case "m,s":
                        ruleIndex = 23;
                        break;
                    case "s,f":
                        ruleIndex = 39;
                        break;
                    case "s,m":
                        ruleIndex = 41;
                        break;
                    case "w,d":
                        ruleIndex = 45;
                        break;
                    case "w,h":
                        ruleIndex = 46;
                        break;
                    case "w,s":
                        ruleIndex = 43;
                        break;
                    case "d,lb":
                        ruleIndex = 11;
                        break;
                    case "d,ls":
                        ruleIndex = 15;
                        break;
                    case "d,ob":
                        ruleIndex = 10;
                        break;
                    case "d,os":
                        ruleIndex = 14;
                        break;
                    case "lb,f":
                        ruleIndex = 4;
                        break;
                    case "lb,m":
                        ruleIndex = 9;
                        break;
                    case "ls,f":
                        break;
                    case "ls,m":
                        ruleIndex = 8;
                        break;
                    case "ob,f":
                        ruleIndex = 2;
                        break;
                    case "ob,m":
                        ruleIndex = 7;
                        break;
                    case "os,f":
                        ruleIndex = 1;
                        break;
                    case "os,m":
                        ruleIndex = 6;
                        break;
                    case "s,lb":
                        ruleIndex = 13;
                        break;
                    case "s,ls":
                        ruleIndex = 17;
                        break;
                    case "s,ob":
                        ruleIndex = 12;
                        break;
                    case "s,os":
                        ruleIndex = 16;
                        break;
                    case "lb,lb":
                        ruleIndex = 21;
                        break;
                    case "lb,ls":
                        ruleIndex = 31;
                        break;
                    case "lb,ob":
                        ruleIndex = 27;
                        break;
                    case "lb,os":
                        ruleIndex = 36;
                        break;
                    case "ls,lb":
                        ruleIndex = 20;
                        break;
                    case "ls,ls":
                        ruleIndex = 30;
                        break;
                    case "ls,ob":
                        ruleIndex = 26;
                        break;
                    case "ls,os":
                        ruleIndex = 37;
                        break;
                    case "ob,lb":
                        ruleIndex = 25;
                        break;
                    case "ob,ls":
                        ruleIndex = 34;
                        break;
                    case "ob,ob":
                        ruleIndex = 19;
                        break;
                    case "ob,os":
                        ruleIndex = 29;
                        break;
                    case "os,lb":
                        ruleIndex = 24;
                        break;
                    case "os,ls":
                        ruleIndex = 35;
                        break;
                    case "os,ob":
                        ruleIndex = 18;
                        break;
                    case "os,os":
                        ruleIndex = 28;
                        break;
                    default:
                        ruleIndex = -1;
                        break;
                }

                // Each rule rewrites the entry at pos through toggleAt, reading the value back
                // through get(pos) where needed. Some rules also add further candidates through
                // addIfAbsent, which are not visited again in this pass.
                switch (ruleIndex) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // Father rule: "m,h" (mother's husband) and the siblings' father become
                        // prefix + "f".
                        this.relationChain.toggleAt(pos, matcher.group(1) + "f");
                        continue;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        // Mother rule: "f,w" (father's wife) and the siblings' mother become
                        // prefix + "m".
                        this.relationChain.toggleAt(pos, matcher.group(1) + "m");
                        continue;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        // A son's or daughter's brother is taken as a son: "d,ob", "d,lb", "s,ob"
                        // and "s,lb" become prefix + "s".
                        this.relationChain.toggleAt(pos, matcher.group(1) + "s");
                        continue;
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                        // A child's sister is taken as a daughter: "d,os", "d,ls", "s,os" and
                        // "s,ls" become prefix + "d".
                        this.relationChain.toggleAt(pos, matcher.group(1) + "d");
                        continue;
                    case 18:
                    case 19:
                        // An elder brother of an elder sibling is an elder brother.
                        this.relationChain.toggleAt(pos, matcher.group(1) + "ob");
                        continue;
                    case 20:
                    case 21:
                        // A younger brother of a younger sibling is a younger brother.
                        this.relationChain.toggleAt(pos, matcher.group(1) + "lb");
                        continue;
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                        // A brother whose age is unknown, such as a parent's son or an elder
                        // sibling's younger brother, is split into candidates: the entry becomes
                        // an elder brother and a younger brother is added. For "f,s" this gives
                        // "ob", "lb" and "" (the speaker).
                        this.relationChain.toggleAt(pos, matcher.group(1) + "ob");
                        this.relationChain.addIfAbsent(matcher.group(1) + "lb");
                        // With no prefix the speaker is the one being reached, so "" is added as
                        // the speaker.
                        if (matcher.group(1).equals("")) {
                            this.relationChain.addIfAbsent("");
                        } else {
                            // currentKey becomes the last code of the prefix. For "f,ob,", that is
                            // "ob". isMale then uses this code to decide whether the prefix
                            // one level up can also be the answer.
                            this.currentKey = matcher.group(1).substring(0, matcher.group(1).length() - 1);
                            if (this.currentKey.indexOf(',') != -1) {
                                this.currentKey = this.currentKey.substring(this.currentKey.lastIndexOf(',') + 1);
                            }

                            if (this.isMale()) {
                                // lastIndexOf(44) finds the prefix's trailing comma, so the prefix
                                // person is added too, but only when that person is male. For
                                // "d,f,s" the last prefix code "d" is female, so only "d,ob" and
                                // "d,lb" remain.
                                this.relationChain.addIfAbsent(matcher.group(1).substring(0, matcher.group(1).lastIndexOf(44)));
                            }
                        }
                        continue;
                    case 28:
                    case 29:
                        this.relationChain.toggleAt(pos, matcher.group(1) + "os");
                        continue;
                    case 30:
                    case 31:
                        this.relationChain.toggleAt(pos, matcher.group(1) + "ls");
                        continue;
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                        // The sister counterpart of the brother rule: parents' daughters and
                        // sisters of mixed age become an elder sister plus an added younger
                        // sister.
                        this.relationChain.toggleAt(pos, matcher.group(1) + "os");
                        this.relationChain.addIfAbsent(matcher.group(1) + "ls");
                        // With an empty prefix the speaker is added whatever the gender, since the
                        // speaker's gender is not known.
                        if (matcher.group(1).equals("")) {
                            this.relationChain.addIfAbsent("");
                        } else {
                            this.currentKey = matcher.group(1).substring(0, matcher.group(1).length() - 1);
                            if (this.currentKey.indexOf(',') != -1) {
                                this.currentKey = this.currentKey.substring(this.currentKey.lastIndexOf(',') + 1);
                            }

                            // Here the prefix person is added only when female; "s,f,d" (son's
                            // father's daughter) does not add "s".
                            if (!this.isMale()) {
                                this.relationChain.addIfAbsent(matcher.group(1).substring(0, matcher.group(1).lastIndexOf(44)));
                            }
                        }
                        continue;
                    case 38:
                    case 39:
                        // A child's father with no prefix is the speaker's husband, or the
                        // speaker, so "h" is set and "" is added.
                        if (matcher.group(1).length() == 0) {
                            this.relationChain.toggleAt(pos, "h");
                            this.relationChain.addIfAbsent("");
                        } else {
                            this.currentKey = matcher.group(1).substring(0, matcher.group(1).length() - 1);
                            if (this.currentKey.indexOf(',') != -1) {
                                this.currentKey = this.currentKey.substring(this.currentKey.lastIndexOf(',') + 1);
                            }

                            // A male prefix person is the child's father himself, so the chain
                            // shrinks to the prefix. Otherwise the result is her husband: for
                            // "w,s,f" this gives "w,h", which the recursive call reduces to "".
                            if (this.isMale()) {
                                this.relationChain.toggleAt(pos, matcher.group(1).substring(0, matcher.group(1).lastIndexOf(44)));
                            } else {
                                this.relationChain.toggleAt(pos, matcher.group(1) + "h");
                            }

                            // Recursion restarts from the last entry, so the rewritten pair can be
                            // reduced further before this loop goes on to lower positions.
                            this.normalizeRelations();
                        }
                        continue;
                    case 40:
                    case 41:
                        // A child's mother with no prefix is the speaker's wife, or the speaker.
                        if (matcher.group(1).length() == 0) {
                            this.relationChain.toggleAt(pos, "w");
                            this.relationChain.addIfAbsent("");
                        } else {
                            this.currentKey = matcher.group(1).substring(0, matcher.group(1).length() - 1);
                            if (this.currentKey.indexOf(',') != -1) {
                                this.currentKey = this.currentKey.substring(this.currentKey.lastIndexOf(',') + 1);
                            }

                            // The mirror of the father case: a male prefix person gets his wife,
                            // and a female one is the mother herself.
                            if (this.isMale()) {
                                this.relationChain.toggleAt(pos, matcher.group(1) + "w");
                            } else {
                                this.relationChain.toggleAt(pos, matcher.group(1).substring(0, matcher.group(1).lastIndexOf(44)));
                            }

                            this.normalizeRelations();
                        }
                        continue;
                    case 42:
                    case 43:
                        // A spouse's son is taken as a son.
                        this.relationChain.toggleAt(pos, matcher.group(1) + "s");
                        continue;
                    case 44:
                    case 45:
                        // A spouse's daughter is taken as a daughter.
                        this.relationChain.toggleAt(pos, matcher.group(1) + "d");
                        continue;
                    case 46:
                    case 47:
                        // A spouse's spouse is the prefix person, so the pair is dropped and then
                        // the trailing comma is trimmed. For "f,w,h" the prefix "f," becomes "f",
                        // and with no prefix the entry becomes "".
                        this.relationChain.toggleAt(pos, matcher.group(1));
                        if (this.relationChain.get(pos).length() != 0) {
                            this.relationChain.toggleAt(pos, this.relationChain.get(pos).substring(0, this.relationChain.get(pos).length() - 1));
                        }
                        continue;
                    // Unknown pairs (rule -1) are left as they are.
                    default:
                        continue;
                }
            }
        }

    }

    /**
     * Shows the current result: a non-empty name text is posted, and an empty one falls back to
     * the generation count in showUnknownResult.
     */
    public final void updateResult(boolean equalKeyResult) {
        if (this.buildResultText() == null) {
            return;
        }

        String result = buildResultText();
        if (result.length() == 0) {
            showUnknownResult();
        } else {
            // The posted text starts with the word "true" for live updates (equalKeyResult false)
            // and "false" for the equal key; updateResult(true) with "xx" posts "falsexx".
            resultText.setValue(!equalKeyResult + result);
        }

        // Keeps the raw chain for the reverse key, which consumes relationKeys as it works.
        relationKeys = this.relationChain.get(0);
        if (equalKeyResult) {
            // resultShown tells the next relation key press to start a fresh input instead of
            // extending this one.
            resultShown = true;
            resultVisible.setValue(true);
        } else {
            resultShown = false;
        }

    }

    /**
     * 刷新输入框的数据
     */
    public final void refreshInput() {
        inputText.setValue(this.displayBuffer.toString());
    }

    /**
     * 解析的核心方法---------------------------
     */
    public final void parseInput(String text) {
        // Rebuilds both relationChain and displayBuffer from readable text, word by word, using
        // the same codes the relation keys use.
        this.relationChain.clear();
        // Text that starts with the separator splits into an empty first word, which adds a lone
        // separator; callers then delete the first character.
        String[] words = text.split(getStringFromRes(R.string.main_de));

        // delete clears the existing builder in place and returns it, so the same object is kept.
        this.displayBuffer = this.displayBuffer.delete(0, this.displayBuffer.length());

        for (int i = 0; i < words.length; ++i) {
            this.displayBuffer.append(getStringFromRes(R.string.main_de));
            int wordIndex = -1;
            // Only these ten words give a code; any other word, including the empty first one,
            // adds just the separator.
            switch (words[i]) {
                case "丈夫":
                    wordIndex = 0;
                    break;
                case "妻子":
                    wordIndex = 1;
                    break;
                case "爸爸":
                    wordIndex = 2;
                    break;
                case "妈妈":
                    wordIndex = 3;
                    break;
                case "哥哥":
                    wordIndex = 4;
                    break;
                case "弟弟":
                    wordIndex = 5;
                    break;
                case "姐姐":
                    wordIndex = 6;
                    break;
                case "妹妹":
                    wordIndex = 7;
                    break;
                case "儿子":
                    wordIndex = 8;
                    break;
                case "女儿":
                    wordIndex = 9;
            }

            // Normalizing after each code, as the keys do, keeps each candidate short, so the
            // regex only ever sees a reduced chain plus one new code.
            switch (wordIndex) {
                case 0:
                    this.displayBuffer.append(getStringFromRes(R.string.main_hubby_plural));
                    this.relationChain.appendToAll("h");
                    this.normalizeRelations();
                    break;
                case 1:
                    this.displayBuffer.append(getStringFromRes(R.string.main_wife_plural));
                    this.relationChain.appendToAll("w");
                    this.normalizeRelations();
                    break;
                case 2:
                    this.displayBuffer.append(getStringFromRes(R.string.main_father_plural));
                    this.relationChain.appendToAll("f");
                    this.normalizeRelations();
                    break;
                case 3:
                    this.displayBuffer.append(getStringFromRes(R.string.main_mom_plural));
                    this.relationChain.appendToAll("m");
                    this.normalizeRelations();
                    break;
                case 4:
                    this.displayBuffer.append(getStringFromRes(R.string.main_brother_plural));
                    this.relationChain.appendToAll("ob");
                    this.normalizeRelations();
                    break;
                case 5:
                    this.displayBuffer.append(getStringFromRes(R.string.main_younger_brother_plural));
                    this.relationChain.appendToAll("lb");
                    this.normalizeRelations();
                    break;
                case 6:
                    this.displayBuffer.append(getStringFromRes(R.string.main_elder_sister_plural));
                    this.relationChain.appendToAll("os");
                    this.normalizeRelations();
                    break;
                case 7:
                    this.displayBuffer.append(getStringFromRes(R.string.main_younger_sister_plural));
                    this.relationChain.appendToAll("ls");
                    this.normalizeRelations();
                    break;
                case 8:
                    this.displayBuffer.append(getStringFromRes(R.string.main_son_plural));
                    this.relationChain.appendToAll("s");
                    this.normalizeRelations();
                    break;
                case 9:
                    this.displayBuffer.append(getStringFromRes(R.string.main_dau_plural));
                    this.relationChain.appendToAll("d");
                    this.normalizeRelations();
            }
        }

    }


    /**
     * 判断当前关系词是否为男性
     */
    public final boolean isMale() {
        // The hashCode switch is a string switch on the code: each case value is the hash of the
        // code that its equals check confirms, and each code is mapped to a number from 0 to 9.
        byte b = -1;
        switch (this.currentKey.hashCode()) {
            case 100:
                if (this.currentKey.equals("d")) {
                    b = 9;
                }
                break;
            case 102:
                if (this.currentKey.equals("f")) {
                    b = 1;
                }
                break;
            case 104:
                if (this.currentKey.equals("h")) {
                    b = 0;
                }
                break;
            case 109:
                if (this.currentKey.equals("m")) {
                    b = 6;
                }
                break;
            case 115:
                if (this.currentKey.equals("s")) {
                    b = 4;
                }
                break;
            case 119:
                if (this.currentKey.equals("w")) {
                    b = 5;
                }
                break;
            case 3446:
                if (this.currentKey.equals("lb")) {
                    b = 3;
                }
                break;
            case 3463:
                if (this.currentKey.equals("ls")) {
                    b = 8;
                }
                break;
            case 3539:
                if (this.currentKey.equals("ob")) {
                    b = 2;
                }
                break;
            case 3556:
                if (this.currentKey.equals("os")) {
                    b = 7;
                }
        }

        // Numbers 5 to 9 (w, m, os, ls, d) count as female. Every other value counts as male,
        // including -1 for "" or any unknown code.
        switch (b) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return false;
            default:
                return true;
        }
    }

    public String getStringFromRes(int id) {
        return BaseApplication.getInstance().getString(id);
    }
    /**
     * 事件处理区---------------------------------------------------------------------------
     */

    public View.OnClickListener relationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // At 19 or more characters the press is refused with a message and nothing changes.
            if (displayBuffer.length() >= 19) {
                showError(R.string.main_over_limit);
                return;
            }
            // After an equal-key result, the next relation press starts a new input and empties
            // the undo stack by resetting top to -1.
            if (resultShown) {
                displayBuffer = displayBuffer.delete(0, displayBuffer.length());
                relationChain.clear();
                historyStack.top = -1;
                resultShown = false;
                resultVisible.setValue(false);
            }

            resultPending = false;

            // Snapshot taken before the change, so delete can restore the chain as it was before
            // this press.
            historyStack.push(new UniqueStringList(relationChain));

            // The separator always goes before the word; delete relies on each press adding three
            // characters.
            displayBuffer.append(getStringFromRes(R.string.main_de));
            switch (view.getId()) {
                case R.id.btn_father:
                    displayBuffer.append(getStringFromRes(R.string.main_father_plural));
                    relationChain.appendToAll("f");
                    normalizeRelations();
                    updateResult(false);
                    lastGender = 1;
                    break;
                case R.id.btn_mom:
                    displayBuffer.append(getStringFromRes(R.string.main_mom_plural));
                    relationChain.appendToAll("m");
                    normalizeRelations();
                    updateResult(false);
                    lastGender = 2;
                    break;
                case R.id.btn_wife:
                    relationChain.appendToAll("w");
                    normalizeRelations();
                    // A wife after a female relation cannot be named, so the unknown message is
                    // shown. A buffer longer than two characters is taken to mean an earlier word
                    // exists.
                    if (displayBuffer.toString().length() > 2 && lastGender == 2) {
                        showError(R.string.no_know);
                    }
                    displayBuffer.append(getStringFromRes(R.string.main_wife_plural));
                    // updateResult is skipped after that error so the message is not overwritten.
                    if (lastGender != 2) {
                        updateResult(false);
                    }
                    lastGender = 2;
                    break;
                case R.id.btn_hubby:
                    relationChain.appendToAll("h");
                    normalizeRelations();
                    if (displayBuffer.toString().length() > 2 && lastGender == 1) {
                        showError(R.string.no_know);
                    }
                    displayBuffer.append(getStringFromRes(R.string.main_hubby_plural));
                    if (lastGender != 1) {
                        updateResult(false);
                    }
                    lastGender = 1;
                    break;
                case R.id.btn_sister:
                    displayBuffer.append(getStringFromRes(R.string.main_elder_sister_plural));
                    relationChain.appendToAll("os");
                    normalizeRelations();
                    updateResult(false);
                    lastGender = 2;
                    break;
                case R.id.btn_brother:
                    displayBuffer.append(getStringFromRes(R.string.main_brother_plural));
                    relationChain.appendToAll("ob");
                    normalizeRelations();
                    updateResult(false);
                    lastGender = 1;
                    break;
                case R.id.btn_young_sister:
                    displayBuffer.append(getStringFromRes(R.string.main_younger_sister_plural));
                    relationChain.appendToAll("ls");
                    normalizeRelations();
                    updateResult(false);
                    lastGender = 2;
                    break;
                case R.id.btn_young_brother:
                    displayBuffer.append(getStringFromRes(R.string.main_younger_brother_plural));
                    relationChain.appendToAll("lb");
                    normalizeRelations();
                    updateResult(false);
                    lastGender = 1;
                    break;
                case R.id.btn_son:
                    displayBuffer.append(getStringFromRes(R.string.main_son_plural));
                    relationChain.appendToAll("s");
                    normalizeRelations();
                    updateResult(false);
                    lastGender = 1;
                    break;
                case R.id.btn_dau:
                    displayBuffer.append(getStringFromRes(R.string.main_dau_plural));
                    relationChain.appendToAll("d");
                    normalizeRelations();
                    updateResult(false);
                    lastGender = 2;
            }
            refreshInput();
        }
    };

    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Full reset of text, chain and gender; historyStack is left as it is.
                case R.id.btn_ac:
                    displayBuffer = displayBuffer.delete(0, displayBuffer.length());
                    resultText.setValue("");

                    inputText.setValue("");
                    relationChain.clear();
                    lastGender = 0;
                    if (errorFlag) {
                        errorEvent.setValue(true);
                        errorFlag = false;
                    }
                    // Posts "true" after ""; this is the same leading word a live updateResult
                    // adds, here with no result after it.
                    resultText.setValue(String.valueOf(true));

                    resultVisible.setValue(false);
                    resultPending = false;
                    break;
                case R.id.btn_delete:
                    // While the reverse view is shown, delete works as a full reset instead of
                    // undoing one word.
                    if (resultPending) {
                        displayBuffer = displayBuffer.delete(0, displayBuffer.length());
                        resultText.setValue("");
                        inputText.setValue("");
                        relationChain.clear();
                        if (errorFlag) {
                            errorEvent.setValue(true);
                            errorFlag = false;
                        }

                        resultVisible.setValue(false);
                        resultText.setValue(String.valueOf(true));

                        resultPending = false;
                        lastGender = 0;
                    } else {
                        if (displayBuffer.length() == 0) {
                            return;
                        }

                        // Restores the chain saved before the last press; with an empty raw chain
                        // or no saved copy it clears the chain instead.
                        if (relationChain.get(0).length() == 0 || historyStack.isEmpty()) {
                            relationChain.clear();
                        } else {
                            try {
                                relationChain = historyStack.pop();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // Removes the last separator and word, three characters in total; a
                        // one-character buffer is kept, since there is too little to remove.
                        if (displayBuffer.length() > 1) {
                            for (int i = 0; i < 3; ++i) {
                                displayBuffer.deleteCharAt(displayBuffer.length() - 1);
                            }
                        }

                        // Once the text is empty, the gender history and the result are reset as
                        // for AC.
                        if (displayBuffer.length() == 0) {
                            inputText.setValue("");
                            resultText.setValue(String.valueOf(true));

                            lastGender = 0;
                        } else {
                            inputText.setValue(displayBuffer.toString());

                            updateResult(false);
                            resultPending = false;
                            if (errorFlag) {
                                errorEvent.setValue(true);
                                errorFlag = false;
                            }
                        }
                    }
                    break;
                case R.id.btn_equal:
                    // Equal does nothing on an empty input.
                    if (!TextUtils.isEmpty(displayBuffer.toString())) {
                        // Leaving the reverse view: the chain is rebuilt from the text, and the
                        // result is shown as a live value rather than final.
                        if (resultPending) {
                            resultPending = !resultPending;

                            parseInput(displayBuffer.toString());
                            displayBuffer.deleteCharAt(0);
                            inputText.setValue(displayBuffer.toString());

                            clickCount = 0;
                            updateResult(false);
                        } else {
                            // Final result: updateResult(true) sets resultShown, so the next
                            // relation press starts over.
                            clickCount = 0;
                            updateResult(true);
                            resultPending = false;
                        }
                    }
                    break;
                case R.id.btn_mutual_exclusion:
                    // clickCount grows with each reverse press until equal resets it; the result
                    // panel hides on the second press.
                    ++clickCount;
                    if (clickCount == 2) {
                        resultVisible.setValue(false);
                    }
                    if (!resultPending) {
                        // 互斥处理
                        relationChain.clear();
                        // The reverse result states what the other person calls the speaker, built
                        // from the raw codes in relationKeys.
                        hintText.setValue("TA称呼我");

                        ObjectStack<String> keyStack = new ObjectStack<>();
                        // The trailing comma ends every code, so the loop below can cut each one
                        // off and leaves relationKeys empty. For "f,ob" it pushes "f" and then
                        // "ob".
                        relationKeys += ",";

                        while (relationKeys.length() != 0) {
                            int commaIndex = relationKeys.indexOf(',');
                            String item = relationKeys.substring(0, commaIndex);
                            keyStack.push(item);
                            relationKeys = relationKeys.substring(commaIndex + 1);
                        }
                        String key = "";
                        String tempResult = "";
                        // Pops from the last code back to the first, so the reversed relation is
                        // built from the other person's side.
                        while (!keyStack.isEmpty()) {
                            try {
                                key = keyStack.pop();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // 栈顶的下一个关系词，栈空时为null
                            int top = keyStack.top;
                            // Peeks at the next code without popping, by reading elements at top
                            // directly. Its gender picks the "M" or "F" variant of the reversed
                            // relation.
                            currentKey = (String) (top == -1 ? null : keyStack.elements[top]);
                            // The next code down is the person the popped relation refers to; that
                            // person's gender picks the "M" or "F" reverse key. h, w and "" have
                            // one form and are looked up as they are.
                            if (currentKey != null) {
                                if (!key.equals("h") && !key.equals("w") && !key.equals("")) {
                                    if (isMale()) {
                                        relationChain.appendToAll(RelationTable.keyToReverseCode.get(key + "M"));
                                    } else  {
                                        relationChain.appendToAll(RelationTable.keyToReverseCode.get(key + "F"));
                                    }
                                } else {
                                    relationChain.appendToAll(RelationTable.keyToReverseCode.get(key));
                                }
                                normalizeRelations();
                            } else {
                                // For the first code the speaker's gender is unknown, so chains
                                // are built for both forms and the female ones, from entry 1 on,
                                // are merged in.
                                if (!key.equals("h") && !key.equals("w") && !key.equals("")) {
                                    UniqueStringList alternateChain = new UniqueStringList(relationChain);
                                    relationChain.appendToAll(RelationTable.keyToReverseCode.get(key + "M"));
                                    alternateChain.appendToAll(RelationTable.keyToReverseCode.get(key + "F"));

                                    // 把另一种可能的关系链合并进来
                                    for (int i = 1; i < alternateChain.size; ++i) {
                                        relationChain.addIfAbsent(alternateChain.get(i));
                                    }
                                } else {
                                    relationChain.appendToAll(RelationTable.keyToReverseCode.get(key));
                                }
                                normalizeRelations();
                                // Only after the first code is popped is the chain complete, so
                                // the text is built only here.
                                tempResult = buildResultText();
                            }
                        }
                        // An empty text falls back to the generation count in showUnknownResult.
                        if (tempResult.length() != 0) {
                            resultText.setValue(tempResult);
                        } else {
                            showUnknownResult();
                        }

                        relationChain.clear();
                        lastState = 3;
                        // Marks the reverse view as shown, so equal, delete and the next reverse
                        // press all return to the normal view.
                        resultPending = !resultPending;
                    } else {
                        resultPending = !resultPending;

                        // The second press rebuilds the normal chain from the text; updateResult
                        // also refills relationKeys, which the reverse pass had emptied.
                        parseInput(displayBuffer.toString());
                        displayBuffer.deleteCharAt(0);
                        inputText.setValue(displayBuffer.toString());

                        updateResult(false);
                    }
                    break;
            }
        }
    };
}
