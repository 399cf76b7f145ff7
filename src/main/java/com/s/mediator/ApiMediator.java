/*
 * Client-facing entry point. The constructor registers the mediator as a component, builds every
 * processing component on the shared ActionContext and only then starts the context. The
 * TransactionApi methods turn client calls into request messages. They build those messages with
 * factories looked up by rule-set keys and dispatch them through the same context. Subclasses add
 * components through setupComponents, which runs partway through setup, before the EMV event and
 * flow components are created.
 */
package com.s.mediator;

import com.s.api.TransactionApi;
import com.s.callbacks.BillingListener;
import com.s.callbacks.CardListener;
import com.s.api.Device;
import com.s.callbacks.EmvListener;
import com.s.api.Listener;
import com.s.component.Component;
import com.s.exception.SdkException;
import com.s.identity.IdSource;
import com.s.identity.Identifier;
import com.s.message.Message;
import com.s.messaging.MessageFactory;
import com.gardatia.tags.DeviceMap;
import com.s.rules.RuleSet;
import com.s.runtime.ActionContext;
import com.s.runtime.ExecutionMode;
import com.s.runtime.MachineData;
import com.zalratec.config.ControllerFactory;
import com.s.statemachine.BaseSession;
import com.s.statemachine.DefaultStateMachine;
import com.s.statemachine.StateMachine;
import com.pos.terminal.TerminalSession;
import com.s.fy.RequestFactory;
import com.s.transaction.TransactionComponent;

import java.util.List;

public abstract class ApiMediator extends Component implements TransactionApi {

	public RuleSet rules;

	public Device device;

	public BillingListener billingListener;

	public ApiMediator(ActionContext actionContext, RuleSet extFramework, Device device, CardListener card,
			BillingListener billing, EmvListener emv, Listener contactless, ExecutionMode mode) {

		super(actionContext, extFramework.mediator(), null, null, mode);

		rules = extFramework;
		billingListener = billing;
		this.device = device;

		setupAction(actionContext, extFramework, device, card, emv, contactless);

		// Started only after setupAction returns, so every component below exists before the
		// context starts.
		context.start();

	}

	private void setupAction(ActionContext actionContext, RuleSet extFramework,
	                         Device device, CardListener card,
	                         EmvListener emv, Listener contactless)
	{

		// The components created from here on are not stored by this code. Each receives
		// actionContext and extFramework, plus any listener or shared objects it needs.
		new com.s.fq.ContactlessReaderFlow(actionContext, extFramework, ExecutionMode.ASYNC);

		new com.s.card.CardComponent(actionContext, extFramework, card, ExecutionMode.SYNC);

		new com.s.sync.SyncComponent(actionContext, extFramework, ExecutionMode.SYNC);

		new com.s.selection.SelectionComponent(actionContext, extFramework, ExecutionMode.ASYNC);

		new TransactionComponent(actionContext, extFramework, ExecutionMode.ASYNC);

		new com.s.em.DeviceModule(actionContext, extFramework, device, ExecutionMode.ASYNC);

		new com.s.display.DisplayComponent(actionContext, extFramework, contactless, ExecutionMode.ASYNC);

		new com.s.fu.ReaderSdk(actionContext, extFramework, ExecutionMode.ASYNC);

		// One EMV terminal and processor are made and passed to both EmvComponent and
		// EmvProcessingComponent, so the two work on the same objects.
		com.s.emv.EmvTerminal emvTerminal = new com.s.emv.EmvTerminal();
		com.s.emv.EmvProcessor emvProcessor = new com.s.emv.EmvProcessor(emvTerminal, extFramework.emv());

		new com.s.emvcore.EmvComponent(actionContext, extFramework, emvTerminal, emvProcessor, ExecutionMode.ASYNC);

		new com.s.emvprocessing.EmvProcessingComponent(actionContext, extFramework, emvTerminal, emvProcessor,
				ExecutionMode.ASYNC);

		// The same AppSelector and EmvAccess instances are shared by SelectorComponent and
		// EmvAccessComponent.
		com.s.appselection.AppSelector appSelector = new com.s.appselection.AppSelector();

		com.s.appselection.EmvAccess emvAccess =
				new com.s.appselection.EmvAccess(appSelector, extFramework.appSelection());

		new com.s.selector.SelectorComponent(actionContext, extFramework, appSelector, emvAccess,
				ExecutionMode.ASYNC);

		new com.s.emvaccess.EmvAccessComponent(actionContext, extFramework, appSelector, emvAccess,
				ExecutionMode.ASYNC);

		// One TerminalSession and its TerminalBilling are shared by the session component and the
		// billing component.
		TerminalSession terminalSession = new TerminalSession();

		com.s.terminal.TerminalBilling terminalBilling =
				new com.s.terminal.TerminalBilling(terminalSession, extFramework.terminal());

		new com.s.session.TerminalSessionComponent(actionContext, extFramework, terminalSession, terminalBilling,
				ExecutionMode.ASYNC);

		new com.s.terminalbilling.TerminalBillingComponent(actionContext, extFramework, terminalSession,
				terminalBilling, ExecutionMode.ASYNC);

		// The subclass hook runs after the session components and before EmvEventComponent and
		// FlowComponent. It is reached from this class's constructor, so fields the subclass
		// assigns in its own constructor are not set yet.
		setupComponents();

		// The EMV listener component runs in SYNC mode, as do the card and sync components; the
		// rest use ASYNC.
		new com.s.emvevents.EmvEventComponent(actionContext, extFramework, emv, ExecutionMode.SYNC);

		com.s.flow.FlowTerminal flowTerminal = new com.s.flow.FlowTerminal();
		com.s.flow.FlowSession flowSession = new com.s.flow.FlowSession(flowTerminal, extFramework.flow());

		new com.s.flowcore.FlowComponent(actionContext, extFramework, flowTerminal, flowSession,
				ExecutionMode.ASYNC);
	}

	/**
	 * Dispatches two messages in order: first the select request carrying the additional
	 * parameters, then the candidate list. Both are built by the factory registered under
	 * rules.selection(), with the mediator's id.
	 */
	@Override
	public final void submitApplications(DeviceMap additionalParameters, List<DeviceMap> availableApplications) {
		ControllerFactory ct;

		// The factory under that key must be a ControllerFactory. No try surrounds this, so a
		// mismatch reaches the caller as ClassCastException.
		ct = (ControllerFactory) getMessageFactory(rules.selection());

		Message selectReq = ct.createSelectRequest(getComponentId(), additionalParameters);
		Message candiReq = ct.createCandidateListRequest(getComponentId(), availableApplications);

		context.dispatch(selectReq);
		context.dispatch(candiReq);
	}

	@Override
	public final void selectApplication(DeviceMap selectedApplication) throws SdkException {

		// Any exception from the lookup, cast, build or dispatch becomes an SdkException with a
		// busy message, and the original exception is not passed on.
		try {
			RequestFactory reqFactory = (RequestFactory) getMessageFactory(rules.transaction());

			Message selectedReq = reqFactory.createApplicationSelectedRequest(getComponentId(), selectedApplication);

			context.dispatch(selectedReq);
		}
		catch (Exception ex) {
			throw new SdkException("SDK is currently busy.");
		}
	}

	@Override
	public final void stopTransaction() throws SdkException {
		RequestFactory reqFactory;

		// Works like selectApplication: a stop request goes out through the transaction factory,
		// and any failure becomes an SdkException without the original exception.
		try {
			reqFactory = (RequestFactory) getMessageFactory(rules.transaction());

			Message resetReq = reqFactory.createStopRequest(getComponentId());

			context.dispatch(resetReq);
		}
		catch (Exception ex) {
			throw new SdkException("Unable to stop ongoing transaction");
		}
	}

	/**
	 * The mediator's own state machine has empty MachineData and a single BaseSession state, and
	 * both ids come from IdSource.next().
	 */
	@Override
	public final StateMachine createStateMachine() {
		StateMachine stateMachine = new DefaultStateMachine(new MachineData() {},
				new Identifier(IdSource.next(), "API_MEDIATOR_STATE_MACHINE"));
		stateMachine.addState(new BaseSession(new Identifier(IdSource.next())));
		return stateMachine;
	}

	@Override
	public final MessageFactory createMessageFactory() {
		// Anonymous factory whose only change is to report the mediator's component id as its
		// owner.
		return new MessageFactory(getComponentId()) {
			@Override
			public final Identifier getOwnerId() {
				return ownerId;
			}
		};
	}

	/**
	 * Called once from the constructor, inside setupAction.
	 */
	protected abstract void setupComponents();

}
