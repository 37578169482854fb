/*
 * Connects the controller to platform events: its key mapping goes to the key registry, its tick
 * method runs after each client tick, and its command tree is registered whenever client commands
 * are collected.
 */
package dev.welvotra.nofireoverlay.client;

import dev.architectury.event.events.client.ClientCommandRegistrationEvent;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import lombok.experimental.UtilityClass;

@UtilityClass
public class ArchitecturyClientRegistration {
    public void registerClientHooks(NoFireOverlayClientController controller) {
        controller.registerKeyMappings(KeyMappingRegistry::register);
        ClientTickEvent.CLIENT_POST.register(controller::runClientTick);
        ClientCommandRegistrationEvent.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(NoFireOverlayCommandTree.createAndGetRootCommand(controller))
        );
    }
}
