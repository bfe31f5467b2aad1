/*
 * Builds, entirely in its constructor, a large graph of interlinked objects from the parent
 * mnMmUUWWnv and the module objects passed in, and keeps most finished pieces in public fields for
 * reuse. Construction runs strictly top to bottom: each object is handed references to objects
 * made on earlier lines. Several groups are first gathered through builders and then wrapped into
 * single objects: the handler, renderer, signal and listener sets, and the string-keyed action and
 * renderer maps. The wiring converges on vwVWnmU, whose result the no-argument vUUMVmWwM reads.
 * UvwWuUMnW instead pairs this object with its parent in a fresh UVuUunW on each call.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class MWvWUmuuVV extends WMwvUvWUV {
    /**
     * Self reference set at declaration, so it is already non-null when the constructor body
     * starts; the constructor wraps it through vuWmMUmuMn.UvwWuUMnW for several renderer pieces,
     * and UvwWuUMnW passes it to each UVuUunW.
     */
    public final MWvWUmuuVV wMWVmmwM = this;
    /**
     * Parent supplying most shared inputs, read directly by field or through its static accessors;
     * it is also handed to every UVuUunW that UvwWuUMnW creates.
     */
    public final mnMmUUWWnv vUUMVmWwM;
    public final vunuV UvwWuUMnW;
    public final MwMnVWuMM wVmwwMV;
    public final VmVuVmn UwumMWuMVU;
    public final vMvwUUWmun UVMUVVv;
    public final MwMnVWuMM wUUMn;
    public final MwMnVWuMM VMmVWvWm;
    public final vuWmMUmuMn MuUMvMMmnV;
    public final MwMnVWuMM vmuMnmvvWu;
    public final MwMnVWuMM mMUmwWU;
    public final nmvMU uuUuwwvn;
    public final MwMnVWuMM MWMwmn;
    public final MwMnVWuMM nMnUUWvM;
    public final MwMnVWuMM vuWnV;
    public final MwMnVWuMM vuWuW;
    public final MwMnVWuMM UwVuumw;
    public final WUUUn UumwUVuu;
    public final MmmmWmwU unwnwWnMn;
    public final MwMnVWuMM MWUunnWMu;
    public final VmVuVmn MUmWVv;
    public final MwMnVWuMM uUWVw;
    public final MwMnVWuMM uWnwWv;
    public final MwMnVWuMM vMVuMWnu;
    public final MwMnVWuMM VWnnuVwV;
    public final mVwUvnnUV WMwnM;
    public final MwMnVWuMM MVmvM;
    public final MwMnVWuMM UwmvumM;
    public final WnwUMm wnWmUwMvVW_2;
    public final MwMnVWuMM MVVwmUV;
    public final MwMnVWuMM MVwn;
    public final wmVmvUun vMMummnW;
    public final uMVnUVmn VVmUnvMwMw;
    public final nnWvu uwmU;
    public final Mwmnvu vvWnwvuWn;
    public final mVwUvnnUV nuvwWMVm;
    public final uMVnUVmn WMMV;
    public final nnWvu MUUUvuvn;
    public final muWWnUvMU vVnm;
    public final Mwmnvu nWUnM;
    public final MwWvVVuvv wuWVnwU;
    public final wWvVnVUvv VmuvUuuwWU;
    public final wmVmvUun unMWMU;
    public final wUnw nVwnWn;
    public final Mwmnvu WmvMUw;
    public final mVwUvnnUV nMVuwnMV;
    public final nWUVwvMnnn MMVWWUMw;
    public final wmVmvUun vVnvuVwww;
    public final nWUVwvMnnn mVun;
    public final vMvwUUWmun mmmuMmvnwV;
    public final nWUVwvMnnn VwnUUWm;
    public final wmVmvUun mmwmun;
    public final WwmnuUumn wnMU;
    public final WwmnuUumn WunUVwm;
    public final Mwmnvu vMumVMnvW;
    public final WwmnuUumn UUVuU;
    public final nnWvu vVwwWMvMV;
    public final nWUVwvMnnn VWwMnvunW;
    public final MwMnVWuMM MMVmnV;
    public final VMVwWUmunn mVUMumuWm;
    public final mVvu nmWVuwWv;
    public final WwmnuUumn WnUnnvmvuM;
    public final nnMMV Uvnw;
    public final VuMnWwuUmV mvmvuUMVw;
    public final UwUuMUVuuW wmnUWnwMM;
    public final MumVvWuw uWmWvuVnm;
    public final uWvMmnuwvV Vmwnw;
    public final MwMnVWuMM MWVMUvmU;
    public final VwUnMVwUuM wnWWnvu;
    public final MwMnVWuMM MnMnV;
    public final MwMnVWuMM nMunuvMW;
    public final Vnum.MWMwmn_2 WwWMVnnM;
    public final MwMnVWuMM UmMvmWuV;
    public final MwMnVWuMM uvuvnVmnWV;
    public final mwwVWm wMwwuUwwW;
    public final uVWWUVUvU mnuuMuwm;
    public final uMVnUVmn nwVuM;
    public final MwMnVWuMM UuWmWnVwn;
    public final MwMnVWuMM VuvnUwvUM;
    public final MwMnVWuMM mwVumVmu;
    public final uVWmumVm UvVVU;
    public final WvnVmwWMu MUvnvMM;
    public final MwMnVWuMM wmuwnvWW;
    public final mVmu mVUUuuWWM;
    public final MwMnVWuMM VWvumU;
    public final vuWmMUmuMn vUnV;
    public final wWvVnVUvv Uwuw;
    public final UUUUununu mmuwvVvW;
    public final MwMnVWuMM vwVWnmU;
    public final VMVwWUmunn WuUmVUVWv;
    public final MwVvVvWWMw nnvWVvMm;
    public final vwVvMvVm nMuvu;
    public final vwVvMvVm nvnVUu;
    public final nWUVwwMun mWnWUmn;
    public final vwVvMvVm wMvmVMmuU;
    public final UVVUVWUVU vUMnwUw;
    public final WUUUn WVwwnM;
    public final MwMnVWuMM nvVVUnVw;
    public final vwVvMvVm vnUUu;
    public final mmmVmnmMu vVMwuwVn;
    public final WWvwwv uWvvwuWVuM;
    public final vMun VwWVUv;
    public final MwMnVWuMM vWvw;
    public final vMun uvuu;
    public final nMVUv vWVmm;
    public final VuwUvVVmuW mmwWmvu;
    public final VVWnu vVVwunmUMW;
    /**
     * The fields from here on are not final, yet the constructor assigns each of them exactly
     * once, after all the final fields above have been set.
     */
    public vuWUwMW mmmwmuM;
    public MwMnVWuMM uvvWnw;
    public MwMnVWuMM VVWVvVv;
    public MwMnVWuMM wWnWmvUvuV;
    public MwMnVWuMM nUWUm;
    public WnwUMm UMWu;
    public vuWUwMW mnuVunMn;
    public nvwwnuVUuU WWwnnWWm;
    public MwMnVWuMM WmMwvunwmn;
    public VmVuVmn MUWmnmmUV;
    public nWUVwwMun vvMUWVmmvU;
    public MwMnVWuMM wMvWvvv;
    public vuWUwMW mUmWvnwn;
    public mmvMVwMvW uuMvMUwu;
    public WWvwwv wWMUvUunVn;
    public nMVUv uMUV;
    public MwMnVWuMM WUUnV;
    public vnnUMMW uuwvnnvvUV;
    public VuwUvVVmuW nUuMWM;

    /**
     * parent and adModule are kept in fields. requestModule, serverModule and viewModule are
     * passed straight into objects. firstInstance and secondInstance are wrapped by
     * vuWmMUmuMn.wMWVmmwM, into MuUMvMMmnV and inside vVnvuVwww. The order of the body matters:
     * each object takes references to ones already built, and moving a line above its inputs would
     * hand it a still-null field or fail to compile.
     */
    public MWvWUmuuVV(mnMmUUWWnv parent, vunuV adModule, VMuMm requestModule, vVwwWMvMV_2 serverModule,
            MuVuu viewModule, UvVUnn firstInstance, nnvUMWM secondInstance) {
        this.vUUMVmWwM = parent;
        UvwWuUMnW = adModule;
        // rootFactory, sharedFactory, contextFactory and baseFactory all read the same
        // parent.VMmVWvWm field; the extra local names only let later lines reuse that value.
        wwUnmvUnM rootFactory = parent.VMmVWvWm;
        uWUnVv parentScope;
        // The assignment inside the argument list captures parent.VmuvUuuwWU as parentScope while
        // wVmwwMV is built, so UnMvwUW can reuse it; moduleScope later reads the same parent field
        // again.
        wVmwwMV = MwMnVWuMM.wMWVmmwM(new nnWvu(rootFactory, parentScope = parent.VmuvUuuwWU, 9));
        UwumMWuMVU = new VmVuVmn(wVmwwMV, 16);
        wwUnmvUnM sharedFactory;
        UVMUVVv = new vMvwUUWmun(sharedFactory = parent.VMmVWvWm, 1);
        // wUUMn has to exist before VMmVWvWm, which takes it as its last input; it is later also
        // given to thirdHandler, WwWMVnnM and the listener-free parts that read this.wUUMn.
        this.wUUMn = MwMnVWuMM.wMWVmmwM(UnWmnv.vMMummnW);
        wUvVwVn defaultFactory = UnWmnv.VWnnuVwV;
        VMmVWvWm = MwMnVWuMM.wMWVmmwM(new mvmmw(sharedFactory, UVMUVVv, parent.mMUmwWU, defaultFactory, this.wUUMn));
        // firstInstance enters the graph here. vmuMnmvvWu combines it with VMmVWvWm, and mMUmwWU,
        // secondListener, secondSignal, nvVVUnVw, vWvw and wWnWmvUvuV all build on vmuMnmvvWu.
        MuUMvMMmnV = vuWmMUmuMn.wMWVmmwM(firstInstance);
        this.vmuMnmvvWu = MwMnVWuMM.wMWVmmwM(new UVWWuU(VMmVWvWm, MuUMvMMmnV, 1));
        this.mMUmwWU = MwMnVWuMM.wMWVmmwM(new WnwUMm(this.vmuMnmvvWu, 8));
        // uuUuwwvn wraps requestModule and is passed into dozens of later objects, starting with
        // MWMwmn, so it has to be created before any of them.
        this.uuUuwwvn = new nmvMU(requestModule);
        MWMwmn = MwMnVWuMM.wMWVmmwM(new UnmnVMuMMu(this.uuUuwwvn, 0));
        // defaultInstance is reused across the graph: in nMnUUWvM, in the one-member defaultSet,
        // and in mVun, secondHandler, fourthHandler and wMwwuUwwW.
        vnnUMMW defaultInstance = wnWmUwMvVW.vMVuMWnu;
        MwMnVWuMM parentSource;
        // Ties the request wrapper and MWMwmn to parent state; vuWnV, coreSetProvider, nmWVuwWv,
        // wmnUWnwMM, wMwwuUwwW and mVUUuuWWM all take nMnUUWvM, so it must precede them.
        this.nMnUUWvM = MwMnVWuMM.wMWVmmwM(new UnMvwUW(sharedFactory, parentSource = parent.vuWuW, parentScope,
                this.uuUuwwvn, MWMwmn, defaultInstance, parent.wnWmUwMvVW));
        vuWnV = MwMnVWuMM.wMWVmmwM(new wvUVMv(2, this.nMnUUWvM, parentSource));
        this.vuWuW = MwMnVWuMM.wMWVmmwM(new VMVwWUmunn(vuWnV, 14));
        UwVuumw = MwMnVWuMM.wMWVmmwM(new WnwumuuvV(parent.unMWMU, parent.UwmvumM, 2));
        UumwUVuu = new WUUUn(UwVuumw, 10);
        unwnwWnMn = new MmmmWmwU(adModule, 0);
        MWUunnWMu = MwMnVWuMM.wMWVmmwM(new UwWmmu(parent.vMVuMWnu, this.uuUuwwvn, MWMwmn, 3));
        MUmWVv = new VmVuVmn(MWUunnWMu, 14);
        this.uUWVw = MwMnVWuMM.wMWVmmwM(UnWmnv.UwmvumM);
        this.uWnwWv = MwMnVWuMM.wMWVmmwM(vVnvuVwww_2.MUUUvuvn);
        int mapFactoryValue = Vvvnv.vUUMVmWwM;
        // LinkedHashMap keeps insertion order, so the map handed to Vvvnv lists SIGNALS before
        // RENDERER; each provider goes through nWvuu.uuUuwwvn with the label "provider" just
        // before it is put.
        LinkedHashMap map = MmVUwuVuun.MWMwmn(2);
        nVVUVVmMW signalsKey = nVVUVVmMW.SIGNALS;
        MwMnVWuMM signalsProvider = this.uUWVw;
        nWvuu.uuUuwwvn("provider", signalsProvider);
        map.put(signalsKey, signalsProvider);
        nVVUVVmMW rendererKey = nVVUVVmMW.RENDERER;
        MwMnVWuMM rendererProvider = this.uWnwWv;
        nWvuu.uuUuwwvn("provider", rendererProvider);
        map.put(rendererKey, rendererProvider);
        Vvvnv providerMap = new Vvvnv(map);
        uMVnUVmn providerMapSource = new uMVnUVmn(VMmVWvWm, providerMap);
        this.vMVuMWnu = MwMnVWuMM.wMWVmmwM(new vUuM(7, providerMapSource));
        // Set builders follow one rule throughout: the first argument of mWVuUM.UvwWuUMnW equals
        // the number of wVmwwMV calls that follow, and the second equals the number of vUUMVmWwM
        // calls. Here 2 and 0 match two wVmwwMV calls. Adding or removing a member means changing
        // the matching count.
        wnWmuUMwvw coreSetBuilder = mWVuUM.UvwWuUMnW(2, 0);
        coreSetBuilder.wVmwwMV(MmuUmvuMm.uWnwWv);
        coreSetBuilder.wVmwwMV(UnWmnv.MVVwmUV);
        mWVuUM coreSet = coreSetBuilder.UVMUVVv();
        MwMnVWuMM coreSetProvider = MwMnVWuMM.wMWVmmwM(new UwWmmu(this.nMnUUWvM, coreSet, parent.wUUMn));
        MwMnVWuMM coreSetWrapper = MwMnVWuMM.wMWVmmwM(new VmVuVmn(coreSetProvider, 11));
        // coreEntries and UumwUVuu are both WUUUn objects over UwVuumw, differing only in the
        // trailing int (11 versus 10); coreEntries stays a local used only in componentSet.
        WUUUn coreEntries = new WUUUn(UwVuumw, 11);
        VWnnuVwV = MwMnVWuMM.wMWVmmwM(vVnvuVwww_2.nWUnM);
        // Kept in a field because adLoader also takes WMwnM later, besides feeding componentSource
        // here.
        WMwnM = new mVwUvnnUV(new WwnmWwv(parent.VMmVWvWm, 0), parent.UVMUVVv, 5);
        nnWvu componentSource = new nnWvu(WMwnM, parent.nVwnWn, 5);
        WwmnuUumn componentEntry = new WwmnuUumn(VWnnuVwV, componentSource, 11);
        MwMnVWuMM componentEntryProvider = MwMnVWuMM.wMWVmmwM(new uWuwvMU(5, componentEntry));
        // Counts (2, 2): vMVuMWnu and coreEntries go in through vUUMVmWwM, while coreSetWrapper
        // and componentEntryProvider go in through wVmwwMV.
        wnWmuUMwvw componentSetBuilder = mWVuUM.UvwWuUMnW(2, 2);
        componentSetBuilder.vUUMVmWwM(this.vMVuMWnu);
        componentSetBuilder.wVmwwMV(coreSetWrapper);
        componentSetBuilder.vUUMVmWwM(coreEntries);
        componentSetBuilder.wVmwwMV(componentEntryProvider);
        mWVuUM componentSet = componentSetBuilder.UVMUVVv();
        MWnW componentSetFactory = new MWnW(componentSet, 6);
        // MVmvM joins componentSet, wrapped in MWnW, with parent.UwumMWuMVU. MVwn, UvVVU, MUvnvMM,
        // customRenderer, WwWMVnnM, mVUUuuWWM, adSizeProvider, adResultHandler and vwVWnmU all
        // take it.
        MVmvM = MwMnVWuMM.wMWVmmwM(new wmVmvUun(parent.UwumMWuMVU, componentSetFactory, 10));
        wwUnmvUnM contextFactory;
        // UwmvumM combines requestModule with the parent's VMmVWvWm and is one of the most widely
        // shared inputs. wnWmUwMvVW_2, MVVwmUV, MVwn, several handlers, cookieSetter, selfSource
        // and thirdPartySource all read it.
        UwmvumM = MwMnVWuMM.wMWVmmwM(new nWUVwvMnnn(requestModule, contextFactory = parent.VMmVWvWm, 1));
        wnWmUwMvVW_2 = new WnwUMm(UwmvumM, 12);
        MVVwmUV = MwMnVWuMM.wMWVmmwM(new wmVmvUun(UwmvumM, wnWmUwMvVW_2, 3));
        MVwn = MwMnVWuMM.wMWVmmwM(new vWVM(MVmvM, UwmvumM, 1));
        // From here through seventhHandler the constructor creates the members of handlerSet; most
        // pair an inner object with parent.UwumMWuMVU as the outer second argument.
        vMMummnW = new wmVmvUun(new UuwW(parent.nMVuwnMV, this.uuUuwwvn, contextFactory, parent.wuWVnwU, 1),
                parent.UwumMWuMVU, 5);
        wnWmuUMwvw defaultSetBuilder = mWVuUM.UvwWuUMnW(1, 0);
        defaultSetBuilder.wVmwwMV(defaultInstance);
        mWVuUM defaultSet = defaultSetBuilder.UVMUVVv();
        MwMnVWuMM sharedProvider;
        // sharedProvider is captured from parent.UwumMWuMVU inside this call and then reused as
        // the second argument of most handler entries that follow.
        VVmUnvMwMw = new uMVnUVmn(new muWWnUvMU(parent.VMmVWvWm, defaultSet, 1), sharedProvider = parent.UwumMWuMVU, 6);
        MwMnVWuMM inheritedProvider;
        uwmU = new nnWvu(new vVuuVVw(inheritedProvider = parent.vmuMnmvvWu, parent.unwnwWnMn, parent.MMVWWUMw, 1),
                sharedProvider, 6);
        vvWnwvuWn = new Mwmnvu((uVWWUVUvU) new VMVwWUmunn(UwmvumM, 17), (uVWWUVUvU) sharedProvider, 5);
        wwUnmvUnM baseFactory;
        nuvwWMVm = new mVwUvnnUV(new WwnmWwv(baseFactory = parent.VMmVWvWm, 3), sharedProvider, 9);
        WMMV = new uMVnUVmn(new WwnmWwv(baseFactory, 2), sharedProvider, 5);
        vuuVnV parentState;
        // parentState captures parent.mMUmwWU here; WunUVwm, vMumVMnvW, Vmwnw and seventhHandler
        // reuse the same value.
        MUUUvuvn = new nnWvu(new UwWmmu(baseFactory, parentState = parent.mMUmwWU, parent.uWnwWv, 5), sharedProvider, 8);
        vVnm = new muWWnUvMU(parent.nMVuwnMV, sharedProvider, 0);
        nWUnM = new Mwmnvu((uVWWUVUvU) new VwUnMVwUuM(baseFactory, 2), (uVWWUVUvU) sharedProvider, 7);
        this.wuWVnwU = new MwWvVVuvv(parent.vVnvuVwww, sharedProvider, 1);
        VmuvUuuwWU = new wWvVnVUvv(sharedProvider, 2);
        unMWMU = new wmVmvUun(new MwWvVVuvv(parent.MWUunnWMu, baseFactory, 2), sharedProvider, 8);
        nVwnWn = new wUnw(sharedProvider, 2);
        WmvMUw = new Mwmnvu((uVWWUVUvU) new WwnmWwv(parent.mVun, 4), (uVWWUVUvU) sharedProvider, 6);
        MwMnVWuMM parentSettings;
        // parentSettings captures parent.wuWVnwU, which fifthHandler reuses further down.
        nMVuwnMV = new mVwUvnnUV(new nnMMV(parentSettings = parent.wuWVnwU, 4), sharedProvider, 8);
        MMVWWUMw = new nWUVwvMnnn(new WwnmWwv(baseFactory, 5), sharedProvider, 9);
        vVnvuVwww = new wmVmvUun(new WuWnuuVVuV(4, vuWmMUmuMn.wMWVmmwM(secondInstance)), sharedProvider, 6);
        mVun = new nWUVwvMnnn(new uvVwnM(parent.MUmWVv, this.uuUuwwvn, defaultInstance, 0), sharedProvider, 7);
        mmmuMmvnwV = new vMvwUUWmun(sharedProvider, 2);
        VwnUUWm = new nWUVwvMnnn(new vMvwUUWmun(parent.vMVuMWnu, 3), sharedProvider, 8);
        mmwmun = new wmVmvUun(new UnmnVMuMMu(this.uuUuwwvn, 1), sharedProvider, 7);
        wnMU = new WwmnuUumn(new nWUVwvMnnn(this.uuUuwwvn, parent.vVnm, 4), sharedProvider, 14);
        WunUVwm = new WwmnuUumn(new uvVwnM(baseFactory, this.uuUuwwvn, parentState, 1), sharedProvider, 16);
        this.vMumVMnvW = new Mwmnvu((uVWWUVUvU) new VwUnMVwUuM(parentState, 1), (uVWWUVUvU) sharedProvider, 4);
        // Unlike its neighbours, UUVuU passes baseFactory instead of sharedProvider as its second
        // argument, and it enters handlerSet through vUUMVmWwM rather than wVmwwMV.
        UUVuU = new WwmnuUumn(new wWvVnVUvv(baseFactory, 3), baseFactory, 15);
        vVwwWMvMV = new nnWvu(new uMVnUVmn(baseFactory, parent.mmmuMmvnwV, 7), sharedProvider, 7);
        VWwMnvunW = new nWUVwvMnnn(new WwnmWwv(baseFactory, 1), sharedProvider, 6);
        MwMnVWuMM parentSignals;
        uWUnVv moduleScope;
        // scopedSignals combines parent.wUUMn, parent.VmuvUuuwWU and the request wrapper. MMVmnV
        // then wraps it together with parent.wUUMn again, and mVUMumuWm, nmWVuwWv, firstListener,
        // firstSignal, nMuvu, WVwwnM, VwWVUv and uvvWnw all derive from MMVmnV.
        MwMnVWuMM scopedSignals = MwMnVWuMM.wMWVmmwM(new uWVMmU(parentSignals = parent.wUUMn,
                moduleScope = parent.VmuvUuuwWU, this.uuUuwwvn, 2));
        MMVmnV = MwMnVWuMM.wMWVmmwM(new wWUmMWuVw(0, scopedSignals, parentSignals));
        mVUMumuWm = new VMVwWUmunn(MMVmnV, 8);
        // nmWVuwWv takes nine inputs that mix parent fields with this object's, including wVmwwMV
        // from the first step of the constructor.
        nmWVuwWv = new mVvu(baseFactory, mVUMumuWm, parent.nMnUUWvM, MMVmnV, wVmwwMV, this.uuUuwwvn, this.nMnUUWvM,
                parent.VwnUUWm, parent.mmwmun);
        WnUnnvmvuM = new WwmnuUumn(parentSignals, this.uuUuwwvn, 13);
        Uvnw = new nnMMV(defaultSet, 3);
        mvmvuUMVw = new VuMnWwuUmV(9, new Vmvmmmum(4, requestModule));
        wmnUWnwMM = new UwUuMUVuuW(wnWmUwMvVW_2, MVVwmUV, baseFactory, this.nMnUUWvM);
        uWmWvuVnm = new MumVvWuw(7, MuUMvMMmnV);
        Vmwnw = new uWvMmnuwvV(this.uuUuwwvn, parentState, moduleScope);
        // firstHandler through seventhHandler are held only in locals, each passed once to the
        // handler set builder and nowhere else.
        vuwunUw firstHandler = new vuwunUw(2,
                MwMnVWuMM.wMWVmmwM(new MvmWnvVV(parent.MVVwmUV, baseFactory, 1)), sharedProvider);
        // MWVMUvmU wraps the parent's vmuMnmvvWu; it is stored in a field because
        // interstitialSource also uses it, besides secondHandler.
        MWVMUvmU = MwMnVWuMM.wMWVmmwM(new nnMMV(inheritedProvider, 2));
        muwWVw secondHandler = new muwWVw(sharedProvider, defaultInstance, parent.MWMwmn, UwmvumM, this.uuUuwwvn,
                MWVMUvmU, inheritedProvider, parent.UwVuumw);
        mmUWWmWW thirdHandler = new mmUWWmWW(this.wUUMn, MWMwmn, 1);
        numMUV fourthHandler = new numMUV(sharedProvider, defaultInstance, UwmvumM, this.uuUuwwvn, parent.UwmvumM);
        vVuuVVw fifthHandler = new vVuuVVw(baseFactory, parentSettings, sharedProvider, 2);
        wUnw sixthHandler = new wUnw(baseFactory, 1);
        wnWWnvu = new VwUnMVwUuM(baseFactory, 0);
        MuwUnn seventhHandler = new MuwUnn(parent.nVwnWn, baseFactory, sharedProvider, wnWWnvu, this.uuUuwwvn,
                parentState);
        // Counts (40, 2): the two vUUMVmWwM calls add mmmuMmvnwV and UUVuU, and the other forty
        // calls use wVmwwMV. parent.wnMU is the one member taken straight from the parent.
        wnWmuUMwvw handlerSetBuilder = mWVuUM.UvwWuUMnW(40, 2);
        handlerSetBuilder.wVmwwMV(vMMummnW);
        handlerSetBuilder.wVmwwMV(VVmUnvMwMw);
        handlerSetBuilder.wVmwwMV(uwmU);
        handlerSetBuilder.wVmwwMV(vvWnwvuWn);
        handlerSetBuilder.wVmwwMV(nuvwWMVm);
        handlerSetBuilder.wVmwwMV(WMMV);
        handlerSetBuilder.wVmwwMV(MUUUvuvn);
        handlerSetBuilder.wVmwwMV(vVnm);
        handlerSetBuilder.wVmwwMV(nWUnM);
        handlerSetBuilder.wVmwwMV(this.wuWVnwU);
        handlerSetBuilder.wVmwwMV(VmuvUuuwWU);
        handlerSetBuilder.wVmwwMV(unMWMU);
        handlerSetBuilder.wVmwwMV(nVwnWn);
        handlerSetBuilder.wVmwwMV(WmvMUw);
        handlerSetBuilder.wVmwwMV(nMVuwnMV);
        handlerSetBuilder.wVmwwMV(MMVWWUMw);
        handlerSetBuilder.wVmwwMV(vVnvuVwww);
        handlerSetBuilder.wVmwwMV(mVun);
        handlerSetBuilder.vUUMVmWwM(mmmuMmvnwV);
        handlerSetBuilder.wVmwwMV(VwnUUWm);
        handlerSetBuilder.wVmwwMV(mmwmun);
        handlerSetBuilder.wVmwwMV(wnMU);
        handlerSetBuilder.wVmwwMV(WunUVwm);
        handlerSetBuilder.wVmwwMV(this.vMumVMnvW);
        handlerSetBuilder.vUUMVmWwM(UUVuU);
        handlerSetBuilder.wVmwwMV(vVwwWMvMV);
        handlerSetBuilder.wVmwwMV(VWwMnvunW);
        handlerSetBuilder.wVmwwMV(nmWVuwWv);
        handlerSetBuilder.wVmwwMV(WnUnnvmvuM);
        handlerSetBuilder.wVmwwMV(Uvnw);
        handlerSetBuilder.wVmwwMV(mvmvuUMVw);
        handlerSetBuilder.wVmwwMV(wmnUWnwMM);
        handlerSetBuilder.wVmwwMV(uWmWvuVnm);
        handlerSetBuilder.wVmwwMV(Vmwnw);
        handlerSetBuilder.wVmwwMV(firstHandler);
        handlerSetBuilder.wVmwwMV(parent.wnMU);
        handlerSetBuilder.wVmwwMV(secondHandler);
        handlerSetBuilder.wVmwwMV(thirdHandler);
        handlerSetBuilder.wVmwwMV(fourthHandler);
        handlerSetBuilder.wVmwwMV(fifthHandler);
        handlerSetBuilder.wVmwwMV(sixthHandler);
        handlerSetBuilder.wVmwwMV(seventhHandler);
        mWVuUM handlerSet = handlerSetBuilder.UVMUVVv();
        // MnMnV wraps parent.UumwUVuu. handlerFactory, wMwwuUwwW, wmuwnvWW, mVUUuuWWM,
        // networkAdapter and adResultHandler all take it.
        MnMnV = MwMnVWuMM.wMWVmmwM(new nnMMV(parent.UumwUVuu, 5));
        // Static accessors on mnMmUUWWnv, such as this one, read from the parent through a method
        // call. Several of them (vvWnwvuWn, UwmvumM, vuWuW) are called more than once further
        // down, and each call's result is passed on separately.
        MwMnVWuMM parentSignalSource = mnMmUUWWnv.uUWVw(parent);
        // handlerFactory is the single consumer of handlerSet, combining it with parent.VMmVWvWm,
        // MnMnV and parentSignalSource; only WwWMVnnM receives it.
        Vnum.MWUunnWMu_2 handlerFactory = new Vnum.MWUunnWMu_2(parent.VMmVWvWm, handlerSet, MnMnV, parentSignalSource);
        // nMunuvMW is shared by loaderProvider and, later, VVWVvVv.
        nMunuvMW = MwMnVWuMM.wMWVmmwM(new wumnnwn(mnMmUUWWnv.uwmU(parent), mnMmUUWWnv.UumwUVuu(parent),
                this.uuUuwwvn, MWMwmn, 2));
        MwMnVWuMM loaderProvider = MwMnVWuMM.wMWVmmwM(new vwVvMvVm(nMunuvMW, 4));
        // Counts (0, 1): the single loaderProvider goes in through vUUMVmWwM, so the wVmwwMV count
        // is zero.
        wnWmuUMwvw loaderSetBuilder = mWVuUM.UvwWuUMnW(0, 1);
        loaderSetBuilder.vUUMVmWwM(loaderProvider);
        mWVuUM loaderSet = loaderSetBuilder.UVMUVVv();
        MwMnVWuMM loaderSetProvider = MwMnVWuMM.wMWVmmwM(new WMvUMWVuuu(loaderSet, 2));
        // WwWMVnnM gathers eleven inputs, among them handlerFactory and loaderSetProvider, and
        // feeds both adLoader and vwVWnmU.
        WwWMVnnM = new Vnum.MWMwmn_2(MVmvM, mnMmUUWWnv.UwmvumM(parent), wnWmUwMvVW_2, UVMUVVv, MVVwmUV, MVwn,
                mnMmUUWWnv.vuWuW(parent), this.wUUMn, handlerFactory, this.uuUuwwvn, loaderSetProvider);
        UUUUununu adLoader = new UUUUununu(mnMmUUWWnv.vvWnwvuWn(parent), WwWMVnnM, VWnnuVwV, WMwnM,
                mnMmUUWWnv.vuWuW(parent));
        // UmMvmWuV wraps adLoader and is read twice: loadedAdProvider puts it in the renderer set,
        // and WmMwvunwmn wraps it near the end.
        UmMvmWuV = MwMnVWuMM.wMWVmmwM(new Mwmnvu(adLoader, mnMmUUWWnv.vuWuW(parent), 2));
        MwMnVWuMM loadedAdProvider = MwMnVWuMM.wMWVmmwM(new VMVwWUmunn(UmMvmWuV, 16));
        // Counts (5, 2): UumwUVuu and unwnwWnMn go in through vUUMVmWwM. loadedAdProvider is the
        // last of the five wVmwwMV members, so adLoader must be built before this set.
        wnWmuUMwvw rendererSetBuilder = mWVuUM.UvwWuUMnW(5, 2);
        rendererSetBuilder.wVmwwMV(UwumMWuMVU);
        rendererSetBuilder.wVmwwMV(this.mMUmwWU);
        rendererSetBuilder.wVmwwMV(this.vuWuW);
        rendererSetBuilder.vUUMVmWwM(UumwUVuu);
        rendererSetBuilder.vUUMVmWwM(unwnwWnMn);
        rendererSetBuilder.wVmwwMV(MUmWVv);
        rendererSetBuilder.wVmwwMV(loadedAdProvider);
        mWVuUM rendererSet = rendererSetBuilder.UVMUVVv();
        // uvuvnVmnWV pairs adModule with rendererSet; mVUUuuWWM is its reader.
        uvuvnVmnWV = MwMnVWuMM.wMWVmmwM(new WwmnuUumn(adModule, rendererSet, 3));
        wMwwuUwwW = new mwwVWm(mnMmUUWWnv.MWUunnWMu(parent), mnMmUUWWnv.vvWnwvuWn(parent),
                mnMmUUWWnv.UwmvumM(parent), this.uuUuwwvn, defaultInstance, MnMnV, this.nMnUUWvM);
        Vmvmmmum npaSetter = new Vmvmmmum(0, parent.WunUVwm);
        vMun inspectorServerDataSetter = new vMun(mnMmUUWWnv.MUUUvuvn(parent), 2);
        // Vvvnv.UvwWuUMnW is given the number of entries that follow: 2 here, then 9 and 6 for the
        // later maps. Each MuUMvMMmnV call pairs a string key with the object stored under it.
        muMmn primaryActionsBuilder = Vvvnv.UvwWuUMnW(2);
        primaryActionsBuilder.MuUMvMMmnV("setAppMeasurementNPA", npaSetter);
        primaryActionsBuilder.MuUMvMMmnV("setInspectorServerData", inspectorServerDataSetter);
        Vvvnv primaryActions = primaryActionsBuilder.vuWuW();
        VMVwWUmunn cookieSetter = new VMVwWUmunn(UwmvumM, 2);
        vMun renderInBrowserSetter = new vMun(mnMmUUWWnv.vMVuMWnu(parent), 3);
        MwMnVWuMM urlOptedOutSetting = MwMnVWuMM.wMWVmmwM(new vUuM(1, mnMmUUWWnv.vuWuW(parent)));
        WuWnuuVVuV verticalOptedOutSetting = new WuWnuuVVuV(0, mnMmUUWWnv.vuWuW(parent));
        UmuM consentConfigSetter = new UmuM(mnMmUUWWnv.vvWnwvuWn(parent), 1);
        VMVwWUmunn inspectorGestureSetter = new VMVwWUmunn(mnMmUUWWnv.MUUUvuvn(parent), 1);
        nUMuUUWu testModeSetter = new nUMuUUWu(mnMmUUWWnv.MUUUvuvn(parent), 0);
        // Built from a static value of UnWmnv and kept in a field; it is registered below under
        // setPrivacyPreservingApiConsent.
        mnuuMuwm = VnMWwWUM.UvwWuUMnW(UnWmnv.uWnwWv);
        uWuwvMU topicsInvoker = new uWuwvMU(0, wnWWnvu);
        muMmn secondaryActionsBuilder = Vvvnv.UvwWuUMnW(9);
        secondaryActionsBuilder.MuUMvMMmnV("setCookie", cookieSetter);
        secondaryActionsBuilder.MuUMvMMmnV("setRenderInBrowser", renderInBrowserSetter);
        secondaryActionsBuilder.MuUMvMMmnV("contentUrlOptedOutSetting", urlOptedOutSetting);
        secondaryActionsBuilder.MuUMvMMmnV("contentVerticalOptedOutSetting", verticalOptedOutSetting);
        secondaryActionsBuilder.MuUMvMMmnV("setAppMeasurementConsentConfig", consentConfigSetter);
        secondaryActionsBuilder.MuUMvMMmnV("setInspectorGesture", inspectorGestureSetter);
        secondaryActionsBuilder.MuUMvMMmnV("setTestMode", testModeSetter);
        secondaryActionsBuilder.MuUMvMMmnV("setPrivacyPreservingApiConsent", mnuuMuwm);
        secondaryActionsBuilder.MuUMvMMmnV("invokeGetTopicsApiWithRecordObservation", topicsInvoker);
        Vvvnv secondaryActions = secondaryActionsBuilder.vuWuW();
        // nwVuM joins the two action maps, primary first; vwVWnmU receives it.
        nwVuM = new uMVnUVmn(primaryActions, secondaryActions, 0);
        vVuuVVw contentSource = new vVuuVVw(parent.vMumVMnvW, parent.MuUMvMMmnV, mnMmUUWWnv.uUWVw(parent), 0);
        // UuWmWnVwn pairs requestModule with MWMwmn and is shared by VuvnUwvUM, recursiveRenderer,
        // mVUUuuWWM and vwVWnmU.
        UuWmWnVwn = MwMnVWuMM.wMWVmmwM(new nnWvu(requestModule, MWMwmn, 3));
        // VuvnUwvUM is the only object given serverModule; mwVumVmu, recursiveRenderer,
        // rendererSelector and mVUUuuWWM all depend on it.
        VuvnUwvUM = MwMnVWuMM.wMWVmmwM(new numMUV(serverModule, mnMmUUWWnv.uwmU(parent), contentSource, UuWmWnVwn,
                mnMmUUWWnv.MVVwmUV(parent)));
        VuMnWwuUmV requestConfig = new VuMnWwuUmV(5, requestModule);
        MwMnVWuMM flagsProvider = MwMnVWuMM.wMWVmmwM(UvvUnWVWv.WMwnM);
        this.mwVumVmu = MwMnVWuMM.wMWVmmwM(new nMVv(VuvnUwvUM, mnMmUUWWnv.UwmvumM(parent), mVUMumuWm,
                mnMmUUWWnv.MVmvM(parent), UwmvumM, requestConfig, flagsProvider, mnMmUUWWnv.uwmU(parent),
                mnMmUUWWnv.WMMV(parent)));
        // selfInstance wraps this object while it is still being constructed. selfSource,
        // thirdPartySource, firstPartyRenderer, customSelf and customTabsRenderer therefore hold a
        // handle back to it, and fields assigned later in this constructor are still null at this
        // point.
        vuWmMUmuMn selfInstance = vuWmMUmuMn.UvwWuUMnW(this.wMWVmmwM);
        mVwUvnnUV selfSource = new mVwUvnnUV(UwmvumM, selfInstance, 6);
        vWVM interstitialSource = new vWVM(MWVMUvmU, mnMmUUWWnv.uWnwWv(parent), 2);
        UvVVU = new uVWmumVm(MVmvM, mnMmUUWWnv.vVnm(parent), selfSource, interstitialSource, 2);
        uWVMmU thirdPartySource = new uWVMmU(mnMmUUWWnv.UwmvumM(parent), UwmvumM, selfInstance);
        MUvnvMM = new WvnVmwWMu(MVmvM, mnMmUUWWnv.vVnm(parent), parent.UUVuU, thirdPartySource, 4);
        wmuwnvWW = MwMnVWuMM.wMWVmmwM(new mvunvmMwnu(mnMmUUWWnv.vvWnwvuWn(parent), mnMmUUWWnv.VWnnuVwV(parent),
                MnMnV, 0));
        vUuM firstPartyConfig = new vUuM(4, parent.mvmvuUMVw);
        MwMnVWuMM firstPartySettings = mnMmUUWWnv.WMMV(parent);
        vuuVnV firstPartyState = mnMmUUWWnv.UwmvumM(parent);
        mnMmUUWWnv.vMMummnW(parent);
        MwMnVWuMM firstPartySize = mnMmUUWWnv.MVwn(parent);
        MwMnVWuMM firstPartyLoader = mnMmUUWWnv.UwVuumw(parent);
        MwMnVWuMM firstPartyProvider = MwMnVWuMM.wMWVmmwM(new vvVWv(UwmvumM, firstPartySettings, wmuwnvWW,
                firstPartyState, VMmVWvWm, firstPartyConfig, firstPartySize, firstPartyLoader));
        vUwUUWwUu firstPartyRenderer = new vUwUUWwUu(mnMmUUWWnv.UwmvumM(parent), this.uuUuwwvn, UwmvumM,
                mnMmUUWWnv.MUmWVv(parent), firstPartyProvider, mnMmUUWWnv.MVwn(parent), selfInstance);
        uWuwvMU customView = new uWuwvMU(6, viewModule);
        UwMn customSelf = new UwMn(selfInstance, 1);
        UuwW customRenderer = new UuwW(MVmvM, mnMmUUWWnv.vVnm(parent), customView, customSelf, 0);
        wumnnwn customTabsRenderer = new wumnnwn((uVWWUVUvU) UwmvumM, (uVWWUVUvU) mnMmUUWWnv.MUmWVv(parent),
                (uVWWUVUvU) selfInstance, (uVWWUVUvU) mnMmUUWWnv.vMVuMWnu(parent), 5);
        uWuwvMU requestSource = new uWuwvMU(2, requestModule);
        vUuM viewSource = new vUuM(8, viewModule);
        nMVUv adSource = new nMVUv(adModule, 2);
        wwvnWVvv recursiveRenderer = new wwvnWVvv(mnMmUUWWnv.MWUunnWMu(parent), requestSource, viewSource, adSource,
                VuvnUwvUM, UuWmWnVwn);
        // Six string keys map to the renderer objects. rendererRegistry wraps the resulting map,
        // and both rendererSelector and mVUUuuWWM take that registry.
        muMmn renderersBuilder = Vvvnv.UvwWuUMnW(6);
        renderersBuilder.MuUMvMMmnV("RtbRendererInterstitial", UvVVU);
        renderersBuilder.MuUMvMMmnV("ThirdPartyRenderer", MUvnvMM);
        renderersBuilder.MuUMvMMmnV("FirstPartyRenderer", firstPartyRenderer);
        renderersBuilder.MuUMvMMmnV("CustomRenderer", customRenderer);
        renderersBuilder.MuUMvMMmnV("CustomTabsRenderer", customTabsRenderer);
        renderersBuilder.MuUMvMMmnV("RecursiveRenderer", recursiveRenderer);
        Vvvnv renderers = renderersBuilder.vuWuW();
        MwMnVWuMM rendererRegistry = MwMnVWuMM.wMWVmmwM(new vMnm(2, renderers));
        wumnnwn rendererSelector = new wumnnwn(mnMmUUWWnv.VWnnuVwV(parent), rendererRegistry, VuvnUwvUM,
                this.mwVumVmu, 6);
        // mVUUuuWWM takes twelve inputs, including rendererRegistry, rendererSelector and
        // uvuvnVmnWV, so every renderer piece above must already exist.
        mVUUuuWWM = new mVmu(mnMmUUWWnv.vvWnwvuWn(parent), MVmvM, VuvnUwvUM, uvuvnVmnWV, this.mwVumVmu,
                mnMmUUWWnv.MVVwmUV(parent), rendererRegistry, mnMmUUWWnv.VWnnuVwV(parent), UuWmWnVwn, MnMnV,
                rendererSelector, this.nMnUUWvM);
        nUMuUUWu firstListener = new nUMuUUWu(MMVmnV, 1);
        MwMnVWuMM secondListener = MwMnVWuMM.wMWVmmwM(new VmVuVmn(this.vmuMnmvvWu, 10));
        wnWmuUMwvw listenerSetBuilder = mWVuUM.UvwWuUMnW(2, 0);
        listenerSetBuilder.wVmwwMV(firstListener);
        listenerSetBuilder.wVmwwMV(secondListener);
        mWVuUM listenerSet = listenerSetBuilder.UVMUVVv();
        // VWvumU wraps the two-member listenerSet, counted (2, 0), through MWnW.
        VWvumU = MwMnVWuMM.wMWVmmwM(new MWnW(listenerSet, 3));
        // vUnV wraps null through the same factory that wraps firstInstance, and is handed to
        // vwVWnmU.
        vUnV = vuWmMUmuMn.wMWVmmwM(null);
        wvUWuWU networkStatus = new wvUWuWU(mnMmUUWWnv.vvWnwvuWn(parent), 1);
        // Uwuw is kept in a field because both networkConfig and viewStateConfig take it.
        Uwuw = new wWvVnVUvv(parent.VWwMnvunW, 0);
        nwUWnm networkConfig = new nwUWnm(mnMmUUWWnv.vvWnwvuWn(parent), parent.vVwwWMvMV, Uwuw, parent.MMVmnV,
                mnMmUUWWnv.nuvwWMVm(parent));
        mmuwvVvW = new UUUUununu(networkStatus, networkConfig, mnMmUUWWnv.nuvwWMVm(parent),
                mnMmUUWWnv.vvWnwvuWn(parent), mnMmUUWWnv.UwmvumM(parent), 0);
        // networkEntry reuses networkConfig, so the same networkConfig object reaches both
        // mmuwvVvW and networkAdapter.
        WwmnuUumn networkEntry = new WwmnuUumn(new vwVvMvVm(UwmvumM, 15), networkConfig, 9);
        VnvnMWWvV networkAdapter = new VnvnMWWvV(mnMmUUWWnv.vvWnwvuWn(parent), this.uuUuwwvn, networkEntry,
                mnMmUUWWnv.VWnnuVwV(parent), VWnnuVwV, MnMnV);
        // Sized 1 for its single "Network" entry; MVMMWmMmM wraps the map and adapterSource pairs
        // it with signalCollector.
        LinkedHashMap adapterMap = MmVUwuVuun.MWMwmn(1);
        adapterMap.put("Network", networkAdapter);
        MVMMWmMmM adapters = new MVMMWmMmM(adapterMap);
        WnwUMm firstSignal = new WnwUMm(MMVmnV, 1);
        MwMnVWuMM secondSignal = MwMnVWuMM.wMWVmmwM(new vwVvMvVm(this.vmuMnmvvWu, 12));
        MwMnVWuMM thirdSignalSource = MwMnVWuMM.wMWVmmwM(new UVmUmnWv(mnMmUUWWnv.vvWnwvuWn(parent), this.uuUuwwvn,
                mnMmUUWWnv.UwmvumM(parent), mnMmUUWWnv.vuWuW(parent), mnMmUUWWnv.unwnwWnMn(parent),
                mnMmUUWWnv.nuvwWMVm(parent)));
        MwMnVWuMM thirdSignal = MwMnVWuMM.wMWVmmwM(new nUMuUUWu(thirdSignalSource, 3));
        MwMnVWuMM fourthSignal = MwMnVWuMM.wMWVmmwM(new VMVwWUmunn(parent.VWnnuVwV, 7));
        MwMnVWuMM fifthSignal = MwMnVWuMM.wMWVmmwM(new WUUUn(vuWnV, 9));
        nUMuUUWu firstSignalGroup = new nUMuUUWu(UwVuumw, 7);
        mmmVmnmMu secondSignalGroup = new mmmVmnmMu(adModule, 1);
        nUMuUUWu sixthSignal = new nUMuUUWu(MWUunnWMu, 8);
        uWVV seventhSignalSource = new uWVV(mnMmUUWWnv.vvWnwvuWn(parent), mnMmUUWWnv.WMwnM(parent), 0);
        MwMnVWuMM seventhSignal = MwMnVWuMM.wMWVmmwM(new MumVvWuw(6, seventhSignalSource));
        // Counts (7, 2): firstSignalGroup and secondSignalGroup go in through vUUMVmWwM, and the
        // seven signals go in through wVmwwMV.
        wnWmuUMwvw signalSetBuilder = mWVuUM.UvwWuUMnW(7, 2);
        signalSetBuilder.wVmwwMV(firstSignal);
        signalSetBuilder.wVmwwMV(secondSignal);
        signalSetBuilder.wVmwwMV(thirdSignal);
        signalSetBuilder.wVmwwMV(fourthSignal);
        signalSetBuilder.wVmwwMV(fifthSignal);
        signalSetBuilder.vUUMVmWwM(firstSignalGroup);
        signalSetBuilder.vUUMVmWwM(secondSignalGroup);
        signalSetBuilder.wVmwwMV(sixthSignal);
        signalSetBuilder.wVmwwMV(seventhSignal);
        mWVuUM signalSet = signalSetBuilder.UVMUVVv();
        // signalCollector is shared by adapterSource and adResultHandler.
        WMvUMWVuuu signalCollector = new WMvUMWVuuu(signalSet, 1);
        wmVmvUun adapterSource = new wmVmvUun(adapters, signalCollector, 4);
        uWuwvMU adSizeSource = new uWuwvMU(4, new WwmnuUumn(mnMmUUWWnv.vvWnwvuWn(parent),
                mnMmUUWWnv.VWnnuVwV(parent), 10));
        mVwUvnnUV adSizeProvider = new mVwUvnnUV(adSizeSource, MVmvM, 4);
        uWVV viewStateSource = new uWVV(mnMmUUWWnv.vvWnwvuWn(parent), mnMmUUWWnv.VWnnuVwV(parent), 1);
        UwUuMUVuuW viewStateConfig = new UwUuMUVuuW(mnMmUUWWnv.vvWnwvuWn(parent), parent.mVUMumuWm, parent.nmWVuwWv,
                Uwuw);
        nnWvu viewStateProvider = new nnWvu(viewStateSource, viewStateConfig, 4);
        MvWUMvwWmm adResultHandler = new MvWUMvwWmm(signalCollector, viewStateProvider, MVmvM, this.uuUuwwvn,
                mnMmUUWWnv.UwmvumM(parent), mnMmUUWWnv.nuvwWMVm(parent), MnMnV, mnMmUUWWnv.vvWnwvuWn(parent));
        // vwVWnmU takes thirteen inputs, drawn from the action, renderer, listener, network,
        // loader, adapter, size and result pieces, so it must stay below all of them; vUUMVmWwM
        // reads from it.
        vwVWnmU = MwMnVWuMM.wMWVmmwM(new nWVMmuMV(wMwwuUwwW, this.uuUuwwvn, MVmvM, nwVuM, mVUUuuWWM, VWvumU, vUnV,
                mmuwvVvW, WwWMVnnM, adapterSource, UuWmWnVwn, adSizeProvider, adResultHandler));
        // The remaining fields come after vwVWnmU and so cannot feed it. Each wraps adModule,
        // requestModule, a static value, an object built above, or only constants.
        WuUmVUVWv = new VMVwWUmunn(UwVuumw, 15);
        nnvWVvMm = new MwVvVvWWMw(1);
        nMuvu = new vwVvMvVm(MMVmnV, 3);
        nvnVUu = new vwVvMvVm(UwVuumw, 13);
        mWnWUmn = new nWUVwwMun(adModule, 0);
        wMvmVMmuU = new vwVvMvVm(MwMnVWuMM.wMWVmmwM(WVUuun.VVmUnvMwMw), 10);
        vUMnwUw = new UVVUVWUVU(requestModule);
        WVwwnM = new WUUUn(MMVmnV, 3);
        nvVVUnVw = MwMnVWuMM.wMWVmmwM(new nUMuUUWu(this.vmuMnmvvWu, 5));
        vnUUu = new vwVvMvVm(UwVuumw, 14);
        vVMwuwVn = new mmmVmnmMu(adModule, 0);
        uWvvwuWVuM = new WWvwwv(adModule, 1);
        VwWVUv = new vMun(MMVmnV, 5);
        vWvw = MwMnVWuMM.wMWVmmwM(new VMVwWUmunn(this.vmuMnmvvWu, 13));
        uvuu = new vMun(UwVuumw, 12);
        vWVmm = new nMVUv(adModule, 0);
        mmwWmvu = new VuwUvVVmuW(6);
        vVVwunmUMW = new VVWnu(1);
        mmmwmuM = new vuWUwMW(adModule, 2);
        uvvWnw = MwMnVWuMM.wMWVmmwM(new VMVwWUmunn(MMVmnV, 4));
        VVWVvVv = MwMnVWuMM.wMWVmmwM(new vMun(nMunuvMW, 6));
        wWnWmvUvuV = MwMnVWuMM.wMWVmmwM(new vMun(this.vmuMnmvvWu, 10));
        nUWUm = MwMnVWuMM.wMWVmmwM(new WnwUMm(vuWnV, 9));
        UMWu = new WnwUMm(UwVuumw, 10);
        mnuVunMn = new vuWUwMW(adModule, 1);
        WWwnnWWm = new nvwwnuVUuU(false);
        WmMwvunwmn = MwMnVWuMM.wMWVmmwM(new WnwUMm(UmMvmWuV, 13));
        MUWmnmmUV = new VmVuVmn(UwVuumw, 13);
        vvMUWVmmvU = new nWUVwwMun(adModule, 1);
        int setFactoryValue = mWVuUM.wMWVmmwM;
        // firstSet is made with mWVuUM's constructor instead of a builder: an empty first list and
        // a two-element list holding MUWmnmmUV and vvMUWVmmvU, both of which are assigned just
        // above.
        List firstEmptyList = Collections.emptyList();
        List firstProviders = new ArrayList<>(2);
        firstProviders.add(MUWmnmmUV);
        firstProviders.add(vvMUWVmmvU);
        mWVuUM firstSet = new mWVuUM(firstEmptyList, firstProviders);
        wMvWvvv = MwMnVWuMM.wMWVmmwM(new UMVWMWW(firstSet, 1));
        mUmWvnwn = new vuWUwMW(adModule, 0);
        uuMvMUwu = new mmvMVwMvW(0);
        wWMUvUunVn = new WWvwwv(adModule, 0);
        uMUV = new nMVUv(adModule, 1);
        // The same direct form as firstSet, with an empty first list and a one-element list
        // holding uMUV.
        List secondEmptyList = Collections.emptyList();
        List secondProviders = new ArrayList<>(1);
        secondProviders.add(uMUV);
        mWVuUM secondSet = new mWVuUM(secondEmptyList, secondProviders);
        WUUnV = MwMnVWuMM.wMWVmmwM(new UMVWMWW(secondSet, 0));
        uuwvnnvvUV = new vnnUMMW(false);
        nUuMWM = new VuwUvVVmuW(5, false);
    }

    @Override
    public final UVuUunW UvwWuUMnW(nwuWuWmW config, MvVnn options) {
        MWvWUmuuVV self = this.wMWVmmwM;
        mnMmUUWWnv parent = this.vUUMVmWwM;
        return new UVuUunW(parent, self, config, options);
    }

    /**
     * Delegates to vwVWnmU.vUUMVmWwM() and casts the result to WmwU; a result of another type
     * throws ClassCastException, while null passes the cast.
     */
    public final WmwU vUUMVmWwM() {
        return (WmwU) vwVWnmU.vUUMVmWwM();
    }
}
