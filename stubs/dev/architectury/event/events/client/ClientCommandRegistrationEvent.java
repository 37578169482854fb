// Stand-in for Architectury API: ClientCommandRegistrationEvent, handing the client command dispatcher to its listeners.
package dev.architectury.event.events.client;

import com.mojang.brigadier.CommandDispatcher;

import dev.architectury.event.Event;

import net.minecraft.commands.CommandBuildContext;

public interface ClientCommandRegistrationEvent {
    Event<ClientCommandRegistrationEvent> EVENT = new Event<>(listeners -> (dispatcher, context) ->
            listeners.forEach(listener -> listener.register(dispatcher, context)));

    void register(CommandDispatcher<ClientCommandSourceStack> dispatcher, CommandBuildContext context);

    /** Who runs a client command: the local player. */
    interface ClientCommandSourceStack {
    }
}
